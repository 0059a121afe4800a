/*
 * Concrete countdown binding: five views are found by id, and the start label and reset button
 * come from slots 1 and 2. Both buttons share one PositionClickListener whose clicks reach
 * onItemClick. executeBindings attaches that listener only on a full rebind, and setFragment just
 * stores the fragment that onItemClick reads.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.click.listener.PositionClickListener;
import hongyu.hw.assist.R;

import stark.app.base.ui.JiShiQiFragment;
import stark.app.base.views.PickerView;

/**
 * The start / pause / resume label (slot 1, id jishi) and the reset button (slot 2, id
 * jishi_cancel) pass their clicks to JiShiQiFragment.onClick.
 */
public class TimerFragmentBindingImpl extends TimerFragmentBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Ids fill slots 3 to 7. Slots 1 and 2 are the two buttons, which are filled without this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.picker, 3);
        sViewsWithIds.put(R.id.labelView, 4);
        sViewsWithIds.put(R.id.unitView, 5);
        sViewsWithIds.put(R.id.minuteView, 6);
        sViewsWithIds.put(R.id.secondView, 7);
    }

    /**
     * The reset button is held only in this class, not in TimerFragmentBinding, so code that has
     * only the abstract type cannot reach it.
     */
    public final TextView cancelView;
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public TimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, the two buttons and the five views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TimerFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is passed in fourth place so that it becomes startView; the other arguments
        // follow the id map.
        super(bindingComponent, root, 0, (PickerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // Only the root and the two buttons get their tags cleared; the views found by id are left
        // as they are.
        this.startView.setTag(null);
        this.cancelView = (TextView) bindings[2];
        this.cancelView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new PositionClickListener(this, 1);
        synchronized(this) {
            // Bit 0x2 marks the first full bind, the one that attaches the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        JiShiQiFragment fragment = this.fragment;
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
            // Runs only when bit 0x2 is set, by the constructor or by invalidateAll. The 0x1 that
            // setFragment raises is cleared above without attaching anything again.
            this.startView.setOnClickListener(this.clickCallback);
            this.cancelView.setOnClickListener(this.clickCallback);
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
            setFragment((JiShiQiFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(JiShiQiFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 3 are told about the change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
