/*
 * Abstract binding for the device page that only stores its eight views. MainTabBindingImpl is the
 * concrete class and fills each field from one slot of the inflated layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Device page: the four tabs, the menu and mine buttons, the header and the list.
 */
public abstract class DeviceFragmentBinding extends ViewDataBinding {
    public final TextView deviceTab;
    public final TextView cpuTab;
    public final TextView memoryTab;
    public final TextView batteryTab;
    public final ImageView menuView;
    public final ImageView mineView;
    public final ImageView headerView;
    public final RecyclerView deviceRecycler;

    /**
     * The views arrive as the four tabs, then the menu, mine and header images, and then the list.
     * They are stored in that order, and the binding declares no variables.
     */
    public DeviceFragmentBinding(Object bindingComponent, View root, int localFieldCount, TextView deviceTab, TextView cpuTab, TextView memoryTab, TextView batteryTab, ImageView menuView, ImageView mineView, ImageView headerView, RecyclerView deviceRecycler) {
        super(bindingComponent, root, localFieldCount);
        this.deviceTab = deviceTab;
        this.cpuTab = cpuTab;
        this.memoryTab = memoryTab;
        this.batteryTab = batteryTab;
        this.menuView = menuView;
        this.mineView = mineView;
        this.headerView = headerView;
        this.deviceRecycler = deviceRecycler;
    }
}
