/*
 * Concrete main-menu binding: it finds the two panels by id, takes the eight clickable views from
 * slots 1 to 8 and sends all their clicks through one PositionClickListener to onItemClick.
 * executeBindings attaches that listener only on a full rebind. setFragment only stores the
 * fragment, so replacing the fragment needs no new listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.click.listener.PositionClickListener;
import hongyu.hw.assist.R;

import stark.app.base.ui.MainFragment;

/**
 * The seven menu entries (slots 1 to 7) and the top bar (slot 8) pass their clicks to
 * MainFragment.onClick. While no fragment is set, clicks do nothing.
 */
public class MainFragmentBindingImpl extends MainBaseBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Only the two panels are found through this map, in slots 9 and 10. Slots 1 to 8 are filled
     * without it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.slideLayout, 10);
    }

    /**
     * Holds slots 1 to 8, so the last entry is the top bar, the same view the superclass stores as
     * topView.
     */
    public final View[] entries = new View[8];
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, the eight entries and the two panels.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private MainFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[9], (LinearLayout) bindings[10], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Copies slot i + 1 into entries[i] and clears its tag, from entries[0] = slot 1 up to
        // entries[7] = slot 8.
        for (int i = 0; i < entries.length; i++) {
            entries[i] = (View) bindings[i + 1];
            entries[i].setTag(null);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new PositionClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The index is ignored; the fragment receives only the clicked view.
        MainFragment fragment = this.fragment;
        if (fragment != null) {
            fragment.onClick(view);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners are attached once; the callback reads fragment at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only for bit 0x2, which the constructor and invalidateAll set. The 0x1
            // that setFragment raises is cleared above without touching any listener.
            for (View entry : entries) {
                entry.setOnClickListener(this.clickCallback);
            }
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
            setFragment((MainFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(MainFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 are told about the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
