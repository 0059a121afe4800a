/*
 * Adapter for the BaseQuickAdapter library whose view holders carry a data binding. Each item is
 * stored in the binding variable whose id was given to the constructor. Pending bindings are then
 * executed at once, so the row shows the item before it is drawn. LoadMoreModule adds the
 * library's load-more support.
 */
package app.binding.adapter;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class BindingQuickAdapter<Data, DB extends ViewDataBinding> extends BaseQuickAdapter<Data, BaseDataBindingHolder<DB>> implements LoadMoreModule {
    
    public int mVariable;
    
    public BindingQuickAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mVariable = variableId;
    }
    
    @Override
    public void convert(BaseDataBindingHolder<DB> helper, Data data) {
        DB binding = helper.getDataBinding();
        // Holders without a binding are skipped. Otherwise the item is set under mVariable before
        // executePendingBindings() is called.
        if (binding != null) {
            binding.setVariable(mVariable, data);
            binding.executePendingBindings();
        }
    }
}
