/*
 * Abstract binding for the compass layout that holds its four views. CompassBindingImpl fills them
 * from the inflated layout, and HaiBaZhenViewModel turns dialView and writes headingView.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Compass screen: the dial the view model turns, the heading text and the position texts.
 */
public abstract class CompassBinding extends ViewDataBinding {
    public final ImageView dialView;
    public final TextView headingView;
    public final TextView latView;
    public final TextView lngView;

    /**
     * Hands the component, root and field count to ViewDataBinding and stores the views in the
     * order given.
     */
    public CompassBinding(Object bindingComponent, View root, int localFieldCount, ImageView dialView, TextView headingView, TextView latView, TextView lngView) {
        super(bindingComponent, root, localFieldCount);
        this.dialView = dialView;
        this.headingView = headingView;
        this.latView = latView;
        this.lngView = lngView;
    }
}
