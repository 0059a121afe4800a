/*
 * Base fragment that inflates its layout with data binding and asks BaseVmFragment for a view
 * model. It subscribes two observers to that view model: resultData closes a showing loading
 * dialog, and messageData is forwarded to onResult. Once the host activity is created, it stores
 * the activity and calls initView before initData. onDestroy unbinds the binding.
 */
package app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import ui.dialog.BaseDialog;
import ui.viewmodel.BaseViewModel;

/**
 * onCreateView casts this to BaseVmFragment, so every subclass must extend it.
 */
public abstract class BaseBindingFragment<DB extends ViewDataBinding> extends Fragment {
    
    /**
     * Assigned in onAttach, so it is null before the fragment is attached.
     */
    public Context context;
    
    /**
     * fragment持有的activity
     */
    public FragmentActivity host;
    /**
     * Binding
     */
    public DB binding;
    /**
     * 加载进度对话框
     */
    public BaseDialog dialog;
    
    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        context = ctx;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int layoutId = getLayoutId();
        BaseVmFragment vmFragment = (BaseVmFragment) this;
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        // A new view model is requested each time the view is created, and it replaces the stored
        // one.
        BaseViewModel viewModel = vmFragment.createViewModel();
        vmFragment.viewModel = viewModel;
        if (viewModel != null) {
            // The fragment itself is the lifecycle owner here, so both observers stay active until
            // the fragment is destroyed, not only until its view is.
            viewModel.resultData.observe(vmFragment, new FragmentDialogObserver(vmFragment));
            vmFragment.viewModel.messageData.observe(vmFragment, new ResultObserver(vmFragment));
        }
        this.binding = (DB) binding;
        return binding.getRoot();
    }
    
    @Override
    public void onActivityCreated(Bundle b) {
        super.onActivityCreated(b);
        // host is null until this point, so initView and initData are the first hooks that can
        // rely on it.
        host = getActivity();
        initView();
        initData();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same cleanup as the activity: unbind() drops the binding's listeners.
        if (binding != null) {
            binding.unbind();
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
