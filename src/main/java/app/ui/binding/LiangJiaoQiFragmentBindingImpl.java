/*
 * Concrete protractor binding: it finds the TextureView by id and stores the fragment passed to
 * setFragment or setVariable. No view reads the fragment, so executeBindings only clears the
 * flags. Bit 0x1 means a new fragment and bit 0x2 means a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hongyu.hw.assist.R;

import stark.app.base.ui.LiangJiaoQiFragment;

public class LiangJiaoQiFragmentBindingImpl extends LiangJiaoQiFragmentBinding {

    /**
     * Maps the TextureView's id to slot 1. Slot 0 is the root, which gives the two slots requested
     * below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView, 1);
    }

    public long mDirtyFlags = -1L;

    public LiangJiaoQiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LiangJiaoQiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextureView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks a full rebind as pending, so hasPendingBindings returns true until
            // executeBindings runs.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 is fragment; other ids are not taken.
        if (3 == variableId) {
            setFragment((LiangJiaoQiFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(LiangJiaoQiFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 are told about the change first. The rebind that follows
        // changes no view and only clears bit 0x1.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
