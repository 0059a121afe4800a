/*
 * Declares a view model with no members; every behavior comes from BaseViewModel.
 */
package app.viewmodel;

import ui.viewmodel.BaseViewModel;

public class EmptyViewModelJ extends BaseViewModel {
}
