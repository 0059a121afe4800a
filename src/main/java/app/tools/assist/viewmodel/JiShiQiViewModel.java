/*
 * Declares a view model with no members; every behavior comes from BaseViewModel.
 */
package app.tools.assist.viewmodel;

import ui.viewmodel.BaseViewModel;

public class JiShiQiViewModel extends BaseViewModel {
}
