/*
 * Binds a menu layout to a MineFragment and wires three tappable rows (feedback, appraise and
 * share), so that each tap passes the tapped view to the fragment's onClick. The constructor maps
 * eight view slots, hands most of them to the parent type, keeps the root here and schedules a
 * first bind. executeBindings attaches one PositionClickListener per row, and each listener
 * reports its position back to onItemClick. Because the fragment is read only when a tap arrives,
 * setMenu or setVariable can replace it at any time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import app.camera.fragment.MineFragment;
import app.click.listener.PositionClickListener;
import hongyu.hw.assist.R;

public class MineFragmentBinding extends MenuBinding implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids fill slots 4 to 7; slots 0 to 3 are not listed here and are cast in the
        // constructor.
        sViewsWithIds.put(R.id.mainTop, 4);
        sViewsWithIds.put(R.id.mine_menu, 5);
        sViewsWithIds.put(R.id.menuSB, 6);
        sViewsWithIds.put(R.id.mineFragment, 7);
    }

    public final LinearLayoutCompat rootLayout;


    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback3;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback2;

    public MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[1]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        // Each view that receives a listener has its tag cleared after capture, like the root.
        this.shareApp.setTag(null);
        this.tvAppraise.setTag(null);
        this.tvFeedback.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback3 = new PositionClickListener(this, 3);
        this.clickCallback1 = new PositionClickListener(this, 1);
        this.clickCallback2 = new PositionClickListener(this, 2);
        synchronized(this) {
            // Bit 0x2 is the full-invalidation bit, so the first bind attaches all three
            // listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // All three cases do the same thing: they pass the tapped view, not the position, to the
        // fragment's onClick. A position outside 1 to 3 does nothing.
        switch (index) {
            case 3:
            {
                // Read at tap time; a null menu makes the tap a no-op.
                MineFragment menu = this.menu;
                if (menu != null) {
                    menu.onClick(view);
                }
                break;
            }
            case 2:
            {
                MineFragment menu = this.menu;
                if (menu != null) {
                    menu.onClick(view);
                }
                break;
            }
            case 1:
            {
                MineFragment menu = this.menu;
                if (menu != null) {
                    menu.onClick(view);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on full invalidation (0x2). setMenu sets only 0x1 and does
        // not reattach them, which is enough because the listeners read the menu on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            // shareApp gets position 3, tvAppraise gets 2 and tvFeedback gets 1.
            this.shareApp.setOnClickListener(this.clickCallback3);
            this.tvAppraise.setOnClickListener(this.clickCallback2);
            this.tvFeedback.setOnClickListener(this.clickCallback1);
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
        // Variable id 3 is the menu fragment; other ids return false.
        if (3 == variableId) {
            setMenu((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(MineFragment menu) {
        this.menu = menu;
        synchronized(this) {
            // Sets the menu bit so that hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
}
