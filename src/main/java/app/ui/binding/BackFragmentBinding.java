/*
 * Binds a screen layout, whose root is a LinearLayoutCompat, to a ScreenFragment so that a tap
 * anywhere on the root calls the fragment's cycleBackground. The constructor maps the views,
 * stores this binding on the root and schedules a first bind. executeBindings then attaches the
 * single click listener. The setters, invalidateAll and executeBindings share the dirty-flag word,
 * and every access to it is synchronized on this binding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.click.listener.PositionClickListener;
import hongyu.hw.assist.R;

import stark.app.base.ui.ScreenFragment;

public class BackFragmentBinding extends ScreenBaseBinding implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the back image id to slot 1 of the array filled by mapBindings; the constructor
        // casts slot 0 to the root layout.
        sViewsWithIds.put(R.id.backImage, 1);
    }

    /**
     * Starts with all bits set, but the constructor overwrites it with 0x2 before any bind runs.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public BackFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private BackFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (LinearLayoutCompat) bindings[0]);
        this.rootLayout.setTag(null);
        // Stores this binding under the data-binding tag so the root view can be traced back to
        // it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new PositionClickListener(this, 1);
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit, so the first executeBindings attaches the
            // click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The fragment is read at tap time, so a fragment set later takes effect without a rebind,
        // and a null one makes the tap do nothing.
        ScreenFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.cycleBackground();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidation bit is checked. setFragment sets 0x1 and skips this block,
        // which still works because the listener reads the fragment on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            this.rootLayout.setOnClickListener(this.clickCallback);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the fragment; any other id returns false so the caller knows nothing
        // was set.
        if (3 == variableId) {
            setFragment((ScreenFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(ScreenFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
