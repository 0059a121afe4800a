/*
 * Abstract binding for the countdown screen. It holds the minutes picker, five text views and the
 * JiShiQiFragment given to setFragment; TimerFragmentBindingImpl fills the views and forwards
 * clicks to that fragment.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.app.base.ui.JiShiQiFragment;
import stark.app.base.views.PickerView;

/**
 * Countdown screen: the minutes picker and its unit, the running label, the start / pause /
 * resume label and the minutes and seconds shown.
 */
public abstract class TimerFragmentBinding extends ViewDataBinding {
    public final PickerView picker;
    public final TextView labelView;
    public final TextView unitView;
    public final TextView startView;
    public final TextView minuteView;
    public final TextView secondView;

    /**
     * Stays null until setFragment runs. The concrete binding checks for null before it calls
     * onClick.
     */
    public JiShiQiFragment fragment;

    /**
     * Stores the views in parameter order, which differs from the slot order the concrete binding
     * reads them in.
     */
    public TimerFragmentBinding(Object bindingComponent, View root, int localFieldCount, PickerView picker, TextView labelView, TextView unitView, TextView startView, TextView minuteView, TextView secondView) {
        super(bindingComponent, root, localFieldCount);
        this.picker = picker;
        this.labelView = labelView;
        this.unitView = unitView;
        this.startView = startView;
        this.minuteView = minuteView;
        this.secondView = secondView;
    }

    public abstract void setFragment(JiShiQiFragment fragment);
}
