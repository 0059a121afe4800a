/*
 * Declares the abstract data binding class for a layout that holds a text view, a ScaleView, a
 * linear layout, an image view and a texture view, plus a ChiZiFragment variable. The constructor
 * passes the binding component, root view and local field count to ViewDataBinding. A subclass
 * must supply setFragment.
 */
package app.ui.binding;

import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.app.base.ui.ChiZiFragment;
import stark.app.base.views.ScaleView;

public abstract class ChiZiFragmentBinding extends ViewDataBinding {
  public final TextView cd;

  public final ScaleView chiziView;

  public final LinearLayout initView;

  public final ImageView photo;

  public final TextureView textureViewG;

  /**
   * Stays null until setFragment is called; the subclass's click callback reads it and ignores
   * taps while it is null.
   */
  public ChiZiFragment mFragment;

  public ChiZiFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cd, ScaleView chiziView, LinearLayout initView, ImageView photo,
      TextureView textureViewG) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cd = cd;
    this.chiziView = chiziView;
    this.initView = initView;
    this.photo = photo;
    this.textureViewG = textureViewG;
  }

  public abstract void setFragment(ChiZiFragment fragment);
}
