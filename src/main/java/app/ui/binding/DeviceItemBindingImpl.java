/*
 * Binds one DeviceBean to its row. setVariable stores the item and raises a flag, and on the next
 * rebind executeBindings copies the name and value into the two text views. In mDirtyFlags, bit
 * 0x1 means the item changed and bit 0x2 means a full rebind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.app.base.model.DeviceBean;

/**
 * One row of the device list: the item's name (slot 1) and value (slot 2).
 */
public class DeviceItemBindingImpl extends ViewDataBinding {
    public final TextView nameView;
    public final TextView valueView;
    public DeviceBean item;

    public long mDirtyFlags = -1L;

    public DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for three slots, root, name and value, without an id map. The private constructor
        // then clears the tags of all three views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DeviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.valueView = (TextView) bindings[2];
        this.valueView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 0x2 makes the first executeBindings fill both texts even before any item is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceBean item = this.item;
        // The mask 0x3 binds on either bit. Example: right after construction the flags are 0x2
        // and item is null, so both views get null text; a later setVariable raises 0x1 and the
        // texts are refilled.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, item == null ? null : item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, item == null ? null : item.getValue());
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
        // Id 2 is the list item; other ids are not taken.
        if (2 == variableId) {
            this.item = (DeviceBean) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Observers of property id 2 are told about the change before the rebind is requested.
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }
}
