/*
 * Concrete compass binding: it finds its four views by id and tags the root with itself. It has no
 * variables, so a rebind only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import hongyu.hw.assist.R;

public class CompassBindingImpl extends CompassBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the views start at slot 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialView, 1);
        sViewsWithIds.put(R.id.headingView, 2);
        sViewsWithIds.put(R.id.latView, 3);
        sViewsWithIds.put(R.id.lngView, 4);
    }

    public long mDirtyFlags = -1L;

    public CompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for five slots, the root plus the four views with ids, and passes them to the
        // private constructor in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CompassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Marks the single initial bind as pending, so hasPendingBindings returns true until
            // executeBindings clears the flag.
            mDirtyFlags = 0x1L;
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
            mDirtyFlags = 0x1L;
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
        // No variable ids exist for this layout, so every id is refused.
        return false;
    }
}
