/*
 * Abstract base for screen bindings. It holds the root LinearLayoutCompat passed in by the
 * subclass and the ScreenFragment that the subclass's setFragment stores and its click handler
 * reads.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import stark.app.base.ui.ScreenFragment;

public abstract class ScreenBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;


    public ScreenFragment fragment;

    public ScreenBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, LinearLayoutCompat rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }
    public abstract void setFragment(ScreenFragment fragment) ;
}
