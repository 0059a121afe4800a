/*
 * Data binding for a layout with a LinearLayout root and a message TextView, and no variables to
 * bind. It maps the views once in the constructor, then tracks one dirty flag: set on construction
 * and by invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import core.common.base.R;

public class MsgDataBinding extends TextDataBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final LinearLayout rootLayout;

    static {
        // tv_msg goes to slot 1 of the mapped bindings array; slot 0 is the root.
        viewIds.put(R.id.tv_msg, 1);
    }

    /**
     * Starts at -1 but the constructor sets it to 1; any nonzero value counts as pending.
     */
    public long mDirtyFlags = -1;

    public MsgDataBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are mapped: index 0 for the root layout and index 1 for tv_msg.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIds));
    }

    // The views are mapped once and shared between the super call and the root layout
    private MsgDataBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, and the binding is stored on the view under the
        // dataBinding id so it can be found from the view.
        this.rootLayout.setTag(null);

        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Reports every variable id as handled while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object,
                                    int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }
}
