/*
 * Abstract binding for the mine page. It stores the top area, the rows and the menu icon, and
 * keeps the MineFragment that a subclass's setMenu records.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.camera.fragment.MineFragment;

/**
 * Mine page: the square top, the row back to the device page, the menu icon and the three action
 * rows. menu stays null until setMenu stores it.
 */
public abstract class MenuBinding extends ViewDataBinding {
    public final LinearLayout mainTop;
    public final LinearLayout menuSB;
    public final ImageView mineMenu;
    public final LinearLayout shareApp;
    public final LinearLayout tvAppraise;
    public final LinearLayout tvFeedback;

    public MineFragment menu;

    /**
     * Stores the views in the order given, with the top area first and the share, appraise and
     * feedback rows last.
     */
    public MenuBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout mainTop, LinearLayout menuSB, ImageView mineFragment, ImageView mineMenu, LinearLayout shareApp, LinearLayout tvAppraise, LinearLayout tvFeedback) {
        super(bindingComponent, root, localFieldCount);
        this.mainTop = mainTop;
        this.menuSB = menuSB;
        this.mineMenu = mineMenu;
        this.shareApp = shareApp;
        this.tvAppraise = tvAppraise;
        this.tvFeedback = tvFeedback;
    }

    public abstract void setMenu(MineFragment menu);
}
