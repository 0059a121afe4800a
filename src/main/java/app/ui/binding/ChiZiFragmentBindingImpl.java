/*
 * Binds the layout's views to a ChiZiFragment and sends taps on the photo view to the fragment's
 * camera preview. The constructor maps the views into slots through mapBindings, clears the tags
 * on the root and photo views, creates a PositionClickListener with id 1 that calls back into this
 * object, and requests a rebind. executeBindings later takes and clears the dirty flags and
 * attaches that listener. onItemClick uses the fragment given to setFragment. mDirtyFlags is
 * shared state that is read and written inside synchronized(this).
 */
package app.ui.binding;

import android.hardware.camera2.CameraAccessException;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import hongyu.hw.assist.R;

import app.click.listener.PositionClickListener;

public class ChiZiFragmentBindingImpl extends ChiZiFragmentBinding implements PositionClickListener.ItemClickCallback  {

    /**
     * Maps each listed view id to the slot in the bindings array that the constructor casts; slots
     * 0 and 1 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textureView_g, 2);
        sViewsWithIds.put(R.id.initView, 3);
        sViewsWithIds.put(R.id.chiziView, 4);
        sViewsWithIds.put(R.id.cd, 5);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    // variables
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor replaces it with 0x2 before its first rebind
     * request.
     */
    public long mDirtyFlags = -1L;

    public ChiZiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 6 slots, which covers the highest index, 5, that the private constructor reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ChiZiFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (stark.app.base.views.ScaleView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.TextureView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photo.setTag(null);
        // Stores this binding on the root under the data binding tag, so the binding can be found
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        // Bit 0x2 makes the first executeBindings() attach the photo click listener.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the flags to 0x2 alone, dropping the fragment bit, so the next pass reattaches
            // the photo listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that setFragment and executeBindings use to change the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable accepted; any other id returns false and changes nothing.
        if (3 == variableId) {
            setFragment((stark.app.base.ui.ChiZiFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(stark.app.base.ui.ChiZiFragment fragment) {
        this.mFragment = fragment;
        synchronized(this) {
            // executeBindings() tests only 0x2, so a new fragment leaves the listener as it was.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so flags set during binding mark a
            // new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.photo.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        // The photo click freezes the preview, and the next one resumes it.
        stark.app.base.ui.ChiZiFragment fragment = this.mFragment;
        // Taps that come before setFragment do nothing.
        if (fragment != null) {
            try {
                if (fragment.previewEnabled) {
                    fragment.captureSession.stopRepeating();
                } else {
                    fragment.updatePreview();
                }
                // Skipped if either call throws CameraAccessException, so previewEnabled keeps its
                // old value after a failure.
                fragment.previewEnabled = !fragment.previewEnabled;
            } catch (CameraAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
