/*
 * Drives a compass screen. initData passes the binding and context to HaiBaZhenViewModel and
 * registers it as the listener for the orientation sensor. Then, if location permission is held,
 * it shows the most accurate last known position. The view model handles the sensor readings; this
 * fragment only sets them up and fills the latitude and longitude texts once.
 */
package stark.app.base.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import app.ui.binding.CompassBinding;
import app.tools.assist.viewmodel.HaiBaZhenViewModel;
import hongyu.hw.assist.R;

public class HaiBaZhenFragment extends BaseVmFragment {


    public HaiBaZhenFragment(){

    }

    @Override
    public int getLayoutId() {
        return R.layout.haibazhen_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(HaiBaZhenViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        HaiBaZhenViewModel haiBaZhenViewModel = (HaiBaZhenViewModel) viewModel;
        haiBaZhenViewModel.binding = (CompassBinding) binding;
        haiBaZhenViewModel.context = context;
        // 获取传感器管理服务
        haiBaZhenViewModel.sensorManager = (SensorManager) haiBaZhenViewModel.context.getSystemService(Context.SENSOR_SERVICE);
        // The view model itself is registered as the listener, so it receives each orientation
        // event. This happens before the permission check, so it runs even without location
        // access.
        haiBaZhenViewModel.sensor = haiBaZhenViewModel.sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        // 注册电子罗盘的监听器
        haiBaZhenViewModel.sensorManager.registerListener(haiBaZhenViewModel, haiBaZhenViewModel.sensor, SensorManager.SENSOR_DELAY_NORMAL);

        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough. With neither, the method returns after the
        // sensor is registered, and the coordinate texts keep their layout values.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationManager locationService = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // Only enabled providers are asked, and each gives its cached fix without starting a new
        // request.
        List<String> providerList = locationService.getProviders(true);//当前可见的定位方式list

        Location finalLocation = null;
        for(String provider:providerList){
            Location mLocation = locationService.getLastKnownLocation(provider);
            if(mLocation !=null){
                //select bestLocation here
                if(finalLocation ==null){
                    finalLocation = mLocation;
                }else{
                    // A smaller accuracy value means a tighter radius, so a 12 m fix beats a 30 m
                    // one. On a tie, the earlier provider's fix stays.
                    if(mLocation.getAccuracy() < finalLocation.getAccuracy())
                        finalLocation = mLocation;
                }

            }

        }
        if(finalLocation !=null) {
            // Both values are shown with two decimals, for example 39.9042 becomes 39.90. With no
            // fix at all, the texts are left unchanged.
            double latitude = finalLocation.getLatitude();   //纬度
            double longitude = finalLocation.getLongitude();   //经度

            ((CompassBinding) binding).latView.setText(String.format("%.2f", latitude));
            ((CompassBinding) binding).lngView.setText(String.format("%.2f", longitude));
        }
    }


}
