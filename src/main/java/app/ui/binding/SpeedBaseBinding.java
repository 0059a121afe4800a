/*
 * Abstract base for the speed-test binding. It holds the two GQView gauges, the rotating image and
 * three text views passed up by the subclass, plus the fragment and view model that the setters
 * store. The constructor stores speedDW as speedText and speedKB as downloadText.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.viewmodel.NetTestViewModel;
import stark.app.base.ui.WangSuFragment;
import stark.app.base.views.GQView;

public abstract class SpeedBaseBinding extends ViewDataBinding {

    public final GQView downView;
    /**
     * The subclass hands this image to the view model as the view to animate during a test.
     */
    public final ImageView rotateAnimation;
    public final TextView speedText;
    public final TextView downloadText;
    public final TextView testSpeedView;
    public final GQView upView;


    public WangSuFragment fragment;
    public NetTestViewModel viewModel;

    public SpeedBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView backImage, GQView downView, ImageView rotateAnimation, TextView speedDW, TextView speedKB, TextView testSpeed, GQView upView) {
        super(bindingComponent, root, localFieldCount);
        this.downView = downView;
        this.rotateAnimation = rotateAnimation;
        this.speedText = speedDW;
        this.downloadText = speedKB;
        this.testSpeedView = testSpeed;
        this.upView = upView;
    }
    public abstract void setFragment(WangSuFragment fragment) ;

    public abstract void setViewModel(NetTestViewModel viewModel) ;
}
