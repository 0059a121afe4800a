package app.base;

import androidx.databinding.ViewDataBinding;

import ui.viewmodel.BaseViewModel;

/**
 * Activity base pairing a binding with a view model of type VM.
 */
public abstract class BaseVmActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseBindingActivity<DB> {
    
    public VM viewModel;
    
    /**
     * Called on each inflation. A null result, the default, means no observers are registered.
     */
    public VM createViewModel() {
        return null;
    }
    
    @Override
    public DB inflateBinding(int layoutId) {
        // Returns the parent's binding unchanged. viewModel is created anew on each call.
        DB binding = super.inflateBinding(layoutId);
        viewModel = createViewModel();
        if (viewModel != null) {
            viewModel.resultData.observe(this, new ActivityDialogObserver(this));
            viewModel.messageData.observe(this, new ActivityStartObserver(this));
        }
        return binding;
    }
}
