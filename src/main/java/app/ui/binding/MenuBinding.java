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
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final ImageView iconView;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final LinearLayout fifthLayout;

    public MineFragment menu;

    public MenuBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout mainTop, LinearLayout menuSB, ImageView mineFragment, ImageView mineMenu, LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = mainTop;
        this.secondLayout = menuSB;
        this.iconView = mineMenu;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
    }

    public abstract void setMenu(MineFragment menu);
}
