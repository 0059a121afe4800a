/*
 * Adds a view model field to the binding fragment, which fills it from createViewModel and routes
 * messageData values to onResult.
 */
package app.base;

import androidx.databinding.ViewDataBinding;

import ui.viewmodel.BaseViewModel;

public abstract class BaseVmFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingFragment<DB> {
    
    public VM viewModel;
    
    public abstract VM createViewModel();
    
    public abstract void onResult(Object data);
}
