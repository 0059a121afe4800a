package app.binding.adapter;

import a.a.a.a.a.b.f;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

/**
 * Adapter whose holders carry a data binding; mVariable is the variable id every item is written
 * to.
 */
public class BindingQuickAdapter<Data, DB extends ViewDataBinding> extends a.a.a.a.a.a_2<Data, BaseDataBindingHolder<DB>> implements f {
    
    public int mVariable;
    
    public BindingQuickAdapter(int layoutResId, int variableId) {
        super(layoutResId);
        mVariable = variableId;
    }
    
    @Override
    public void convert(BaseDataBindingHolder<DB> helper, Data data) {
        DB binding = helper.getDataBinding();
        // Holders without a binding are skipped. Otherwise the item is set under mVariable before
        // c() is called.
        if (binding != null) {
            binding.n(mVariable, data);
            binding.c();
        }
    }
}
