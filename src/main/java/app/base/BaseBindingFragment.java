package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import ui.dialog.BaseDialog;
import ui.viewmodel.BaseViewModel;

/**
 * R casts this to BaseVmFragment, so every subclass must extend it.
 */
public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends Fragment {
    
    public Context context;
    
    /**
     * fragment持有的activity
     */
    public b.l.d.e host;
    /**
     * Binding
     */
    public DB binding;
    /**
     * 加载进度对话框
     */
    public BaseDialog dialog;
    
    @Override
    public void L(Context ctx) {
        super.L(ctx);
        context = ctx;
    }
    
    @Override
    public View R(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        BaseVmFragment vmFragment = (BaseVmFragment) this;
        // false: the inflated view is not attached to parent here.
        ViewDataBinding binding = b.k.e.d(inflater, layoutId, parent, false);
        // A new view model is created on every view creation. Observers are registered, with this
        // fragment as owner, only when it isn't null.
        BaseViewModel viewModel = vmFragment.createViewModel();
        vmFragment.viewModel = viewModel;
        if (viewModel != null) {
            viewModel.resultData.e(vmFragment, new FragmentDialogObserver(vmFragment));
            vmFragment.viewModel.messageData.e(vmFragment, new ResultObserver(vmFragment));
        }
        this.binding = (DB) binding;
        return binding.e;
    }
    
    @Override
    public void I(Bundle b) {
        super.I(b);
        // host is set before initView and initData so both can use it, and initView always runs
        // first.
        host = p();
        initView();
        initData();
    }
    
    @Override
    public void S() {
        super.S();
        // Same cleanup as the activity: a() is called on each non-null entry of binding.d_4.
        if (binding != null) {
            for (ViewDataBinding.h listener : binding.d_4) {
                if (listener != null) {
                    listener.a();
                }
            }
        }
    }
    
    /**
     * @return 返回此视图的ID
     */
    public abstract int getLayoutId();
    
    /**
     * 初始化视图数据
     */
    public abstract void initView();
    
    /**
     * 初始化数据
     */
    public abstract void initData();
    
}
