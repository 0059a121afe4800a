/*
 * Abstract binding for the main menu layout. It holds the two panels, the top bar and the
 * MainFragment that MainFragmentBindingImpl passes each click to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.app.base.ui.MainFragment;

/**
 * Main menu: the content panel, the menu that slides into it, and the top bar.
 */
public abstract class MainBaseBinding extends ViewDataBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout slideLayout;
    public final TextView topView;

    /**
     * Written by setFragment and read by the click callback. It stays null until then.
     */
    public MainFragment fragment;

    /**
     * Stores the views in the order given: content panel, slide panel, top bar.
     */
    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, LinearLayout slideLayout, TextView topView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.slideLayout = slideLayout;
        this.topView = topView;
    }

    public abstract void setFragment(MainFragment fragment);
}
