/*
 * Abstract binding for the protractor screen. It holds the camera TextureView and the fragment
 * that LiangJiaoQiFragmentBindingImpl stores through setFragment.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import stark.app.base.ui.LiangJiaoQiFragment;

/**
 * Protractor screen: the camera preview under the protractor.
 */
public abstract class LiangJiaoQiFragmentBinding extends ViewDataBinding {
    public final TextureView textureView;

    /**
     * Stays null until setFragment is called.
     */
    public LiangJiaoQiFragment mFragment;

    public LiangJiaoQiFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextureView textureView) {
        super(bindingComponent, root, localFieldCount);
        this.textureView = textureView;
    }

    public abstract void setFragment(LiangJiaoQiFragment fragment);
}
