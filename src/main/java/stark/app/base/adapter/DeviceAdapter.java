/*
 * A list adapter that inflates the device_adapter layout for each item through its binding base
 * class.
 */
package stark.app.base.adapter;

import app.binding.adapter.BindingQuickAdapter;

import hongyu.hw.assist.R;

public class DeviceAdapter extends BindingQuickAdapter {

    public DeviceAdapter() {
        super(R.layout.device_adapter, 2);
    }

}
