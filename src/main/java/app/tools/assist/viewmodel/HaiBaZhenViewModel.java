/*
 * Sensor listener that shows each event's heading on a CompassBinding: it turns dialView and
 * writes whole degrees into headingView. binding must be set before the first event reaches
 * onSensorChanged, or that call throws.
 */
package app.tools.assist.viewmodel;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import app.ui.binding.CompassBinding;
import ui.viewmodel.BaseViewModel;

/**
 * 指南针的 viewModel: turns the dial to each orientation event's heading.
 */
public class HaiBaZhenViewModel extends BaseViewModel implements SensorEventListener {
    public CompassBinding binding;
    public Context context;
    public SensorManager sensorManager;
    public Sensor sensor;

    @Override
    public void onSensorChanged(SensorEvent event) {
        // values[0] is the heading in degrees from north; the dial turns the other way so that
        // its north mark keeps pointing north.
        float heading = event.values[0];
        binding.dialView.setRotation(-heading);
        // The int cast drops the fraction toward zero, so a heading of 271.8 shows as 271°.
        binding.headingView.setText((int) heading + "°");
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
