/*
 * Device-information screen: a header sized from the screen width sits above a RecyclerView of
 * label/value DeviceBean rows. initView creates the one DeviceAdapter, and initData wires the tab,
 * menu and mine views and loads the device tab. loadDeviceInfo needs that adapter, so initView
 * must run before initData. Each tab click clears every tab's selection, selects one, builds a new
 * deviceList and passes it to the adapter. The menu and mine clicks leave the list alone and
 * forward to SharedState.deviceListener. The lifecycle overrides only call the base class and log.
 */
package app.camera.fragment;

import android.content.Context;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;

import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import app.ui.binding.DeviceFragmentBinding;
import app.device.listener.DeviceListener;
import app.sysinfo.DeviceInfo;
import app.sysinfo.SharedState;
import app.hw.assist.viewmodel.DeviceViewModel;
import stark.app.base.adapter.DeviceAdapter;
import stark.app.base.model.DeviceBean;

/**
 * Four tabs (device, CPU, memory, battery) each rebuild the list behind one shared DeviceAdapter.
 * The menu and mine views forward to SharedState.deviceListener.
 */
public class DeviceFragment extends BaseVmFragment implements View.OnClickListener {


    /**
     * Taken from the binding in initView; it holds the linear layout manager and the shared
     * adapter.
     */
    public RecyclerView recyclerView;

    /**
     * Created once in initView and reused by every tab. It must exist before loadDeviceInfo or any
     * tab click, because both call setNewInstance on it.
     */
    public DeviceAdapter deviceAdapter;

    /**
     * Replaced by a new ArrayList on every tab load rather than cleared, so each load hands the
     * adapter a different list object.
     */
    public ArrayList<DeviceBean> deviceList;
    /**
     * Registers this fragment as the listener for all six views, then marks the device tab
     * selected and loads its rows. This gives the same state a click on the device tab would
     * produce.
     */
    @Override
    public void initData() {
        ((DeviceFragmentBinding)binding).deviceTab.setOnClickListener(this);
        ((DeviceFragmentBinding)binding).cpuTab.setOnClickListener(this);
        ((DeviceFragmentBinding)binding).memoryTab.setOnClickListener(this);
        ((DeviceFragmentBinding)binding).batteryTab.setOnClickListener(this);
        ((DeviceFragmentBinding)binding).menuView.setOnClickListener(this);
        ((DeviceFragmentBinding)binding).mineView.setOnClickListener(this);
        ((DeviceFragmentBinding)binding).deviceTab.setSelected(true);
        loadDeviceInfo();
    }

    @Override
    public int getLayoutId() {
        Log.e("DeviceFragment","onCreate");
        return hongyu.hw.assist.R.layout.device_fragment;
    }


    @Override
    public void initView() {
        WindowManager wm = getActivity().getWindowManager();

        // getDefaultDisplay().getWidth() gives the display width in pixels, which is the basis for
        // the header height.
        int width = wm.getDefaultDisplay().getWidth();
        //控件Width, Height计算
        int viewHeightValue = width * 227 / 414;
        // The header keeps a 414:227 width-to-height ratio. A 1080 px wide screen gives 1080 * 227
        // / 414 = 592 px, with integer division dropping the .17. The cast requires headerView's
        // parent to be a LinearLayoutCompat.
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) ((DeviceFragmentBinding)binding).headerView.getLayoutParams();
        params.height = viewHeightValue;
        ((DeviceFragmentBinding)binding).headerView.setLayoutParams(params);
        recyclerView = ((DeviceFragmentBinding)binding).deviceRecycler;
        deviceAdapter = new DeviceAdapter();
        // Vertical orientation with reverseLayout false, so rows are listed top to bottom in the
        // order they were added.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(deviceAdapter);
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes the DeviceViewModel to this fragment, so the same
        // instance comes back while the fragment's store lives.
        return new ViewModelProvider(this).get(DeviceViewModel.class);
    }


    /**
     * Builds nine rows in a fixed order and replaces the adapter's data. The rows are: board,
     * device, OS version, two literal entries, screen resolution, two literal entries and uptime.
     */
    public final void loadDeviceInfo() {
        deviceList = new ArrayList<>();
        DeviceBean user = new DeviceBean("用户名", DeviceInfo.board);
        DeviceBean device = new DeviceBean("设备型号", DeviceInfo.device);
        DeviceBean release = new DeviceBean("系统版本号", DeviceInfo.osVersion);
        DeviceBean version = new DeviceBean("系统构建号", "18A393");
        DeviceBean revision = new DeviceBean("系统Revision", "-1");
        // DisplayMetrics reports pixel width and height for the current orientation, so rotating
        // the device swaps the two numbers on the next load.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        DeviceBean resolution = new DeviceBean("物理分辨率", width + " x " + height);
        DeviceBean dimensions = new DeviceBean("设备尺寸", "157.5x77.4x7.7");
        DeviceBean weight = new DeviceBean("设备重量", "508g");
        // Milliseconds since boot, counting time spent in deep sleep.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // 开机时长，按整小时计
        int runtimeHours = elapsedRealtime > 0L ? (int) (elapsedRealtime / 3600000L) : 0;
        // Whole hours only, because the division truncates. For example, 9,000,000 ms / 3,600,000
        // = 2.5, which shows as 2 followed by the hour unit. A reading that is not positive shows
        // 0.
        DeviceBean uptime = new DeviceBean("设备已开机", String.valueOf(runtimeHours) + "小时");
        deviceList.add(user);
        deviceList.add(device);
        deviceList.add(release);
        deviceList.add(version);
        deviceList.add(revision);
        deviceList.add(resolution);
        deviceList.add(dimensions);
        deviceList.add(weight);
        deviceList.add(uptime);
        // Passing the new list here replaces the rows the adapter shows; it is the last step,
        // after all nine rows are added.
        deviceAdapter.setNewInstance(deviceList);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("DeviceFragment","onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("DeviceFragment","onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e("DeviceFragment","onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("DeviceFragment","onStop");
    }

    /**
     * Clears the selected state of all four tabs so that the caller can then select exactly one;
     * the menu and mine views are not touched.
     */
    public final void resetTabSelection(){
        ((DeviceFragmentBinding)binding).deviceTab.setSelected(false);
        ((DeviceFragmentBinding)binding).cpuTab.setSelected(false);
        ((DeviceFragmentBinding)binding).memoryTab.setSelected(false);
        ((DeviceFragmentBinding)binding).batteryTab.setSelected(false);
    }

    @Override
    public void onClick(View view) {
        DeviceBean cpuName;
        DeviceBean cpuModel;
        DeviceBean cpuArchitecture;
        DeviceBean cpuCores;
        DeviceBean physicalCores;
        DeviceBean logicalCores;
        DeviceBean cpuMHz;
        DeviceBean maxCPUMHZ;
        DeviceBean l1InstructionCache;
        DeviceBean l1DataCache;
        DeviceBean l2Cache;
        // rb1 to rb4 each select their tab and rebuild the list, while menu and mineFragment only
        // forward to the shared listener. Any other id falls through to default and does nothing.
        switch (view.getId()){
            case hongyu.hw.assist.R.id.rb1:
                resetTabSelection();
                ((DeviceFragmentBinding)binding).deviceTab.setSelected(true);
                loadDeviceInfo();
                break;
            case hongyu.hw.assist.R.id.rb2:
                resetTabSelection();
                ((DeviceFragmentBinding)binding).cpuTab.setSelected(true);
                // Eleven rows for the CPU tab. The name comes from DeviceInfo.getCpuModel(), the
                // next two rows both read Build.CPU_ABI, and three rows all read
                // DeviceInfo.getCpuCount(). The frequency and cache rows are literal strings.
                deviceList = new ArrayList<>();
                cpuName = new DeviceBean("CPU名称", DeviceInfo.getCpuModel());
                cpuModel = new DeviceBean("CPU型号", Build.CPU_ABI);
                cpuArchitecture = new DeviceBean("CPU架构", Build.CPU_ABI);
                cpuCores = new DeviceBean("CPU核心数", DeviceInfo.getCpuCount());
                physicalCores = new DeviceBean("物理核数", DeviceInfo.getCpuCount());
                logicalCores = new DeviceBean("逻辑核数", DeviceInfo.getCpuCount());
                cpuMHz = new DeviceBean("当前CPU主频", "2490MHz");
                maxCPUMHZ = new DeviceBean("CPU最大CPU主频", "2490MHz");
                l1InstructionCache = new DeviceBean("一级指令缓存", "128KB");
                l1DataCache = new DeviceBean("一级数据缓存", "128KB");
                l2Cache = new DeviceBean("二级缓存", "8MB");
                deviceList.add(cpuName);
                deviceList.add(cpuModel);
                deviceList.add(cpuArchitecture);
                deviceList.add(cpuCores);
                deviceList.add(physicalCores);
                deviceList.add(logicalCores);
                deviceList.add(cpuMHz);
                deviceList.add(maxCPUMHZ);
                deviceList.add(l1InstructionCache);
                deviceList.add(l1DataCache);
                deviceList.add(l2Cache);
                deviceAdapter.setNewInstance(deviceList);
                break;
            case hongyu.hw.assist.R.id.rb3:
                resetTabSelection();
                ((DeviceFragmentBinding)binding).memoryTab.setSelected(true);
                deviceList = new ArrayList<>();
                // getMemoryInfo() is called again for each of the four rows that read it. Each
                // looked-up key must be present, because toString() is called on the result
                // directly and a missing key would throw NullPointerException.
                DeviceBean memoryInfo = new DeviceBean("内存大小", DeviceInfo.getMemoryInfo().get("totalMem").toString());
                DeviceBean freeMemory = new DeviceBean("空闲", DeviceInfo.getMemoryInfo().get("availMem").toString());
                DeviceBean associatedMemory = new DeviceBean("联动内存", "784.02MB");
                DeviceBean activeMemory = new DeviceBean("活跃内存", DeviceInfo.getMemoryInfo().get("usedMem").toString());
                DeviceBean inactiveMemory = new DeviceBean("不活跃内存", DeviceInfo.getMemoryInfo().get("availMem").toString());
                DeviceBean memoryInfoCompression = new DeviceBean("已压缩", "699.28MB");
                DeviceBean memoryInfoWrite = new DeviceBean("写入分页", "0B/s");
                DeviceBean memoryInfoReading = new DeviceBean("读取分页", "0B/s");
                deviceList.add(memoryInfo);
                deviceList.add(freeMemory);
                deviceList.add(associatedMemory);
                deviceList.add(activeMemory);
                deviceList.add(inactiveMemory);
                deviceList.add(memoryInfoCompression);
                deviceList.add(memoryInfoWrite);
                deviceList.add(memoryInfoReading);
                deviceAdapter.setNewInstance(deviceList);
                break;
            case hongyu.hw.assist.R.id.rb4:
                resetTabSelection();
                ((DeviceFragmentBinding)binding).batteryTab.setSelected(true);
                deviceList = new ArrayList<>();
                DeviceBean chargingStatus = new DeviceBean("状态", DeviceInfo.getChargingStatus(context));
                // The BatteryManager comes from host, while the charging status is read through
                // context.
                BatteryManager manager = (BatteryManager) host.getSystemService(Context.BATTERY_SERVICE);
                int batteryCapacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
                // BATTERY_PROPERTY_CAPACITY is the remaining charge as an integer percent, so a
                // reading of 76 is shown as 76%.
                DeviceBean batteryLevel = new DeviceBean("电池电量", batteryCapacity + "%");
                DeviceBean batteryMaxCapacity = new DeviceBean("电池容量", "3174mAh");
                DeviceBean batteryLife = new DeviceBean("预计可用", "07时59分");
                DeviceBean batteryCalls = new DeviceBean("可通电话", "10时29分");
                DeviceBean batteryCellular = new DeviceBean("可蜂窝上网", "06时37分");
                DeviceBean batteryWifi = new DeviceBean("可WiFi上网", "07时39分");
                DeviceBean batteryPhotos = new DeviceBean("可拍照片", "02时02分");
                deviceList.add(chargingStatus);
                deviceList.add(batteryLevel);
                deviceList.add(batteryMaxCapacity);
                deviceList.add(batteryLife);
                deviceList.add(batteryCalls);
                deviceList.add(batteryCellular);
                deviceList.add(batteryWifi);
                deviceList.add(batteryPhotos);
                deviceAdapter.setNewInstance(deviceList);
                break;
            case hongyu.hw.assist.R.id.menu:
                // The click does nothing while SharedState.deviceListener is null.
                DeviceListener deviceListener = SharedState.deviceListener;
                if (deviceListener != null){
                    deviceListener.onBack();
                }
                break;
            case hongyu.hw.assist.R.id.mineFragment:
                // Logs the listener before it is used, so the log shows null when nothing is
                // registered.
                Log.e("DeviceFragment","Globel.deviceListener:" + SharedState.deviceListener);
                deviceListener = SharedState.deviceListener;
                if (deviceListener != null){
                    // Sends index 1 to the listener; MineFragment's menuSB click sends 0 to its
                    // own listener.
                    deviceListener.onSelect(1);
                }
                break;
            default:
                break;
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        Log.e("DeviceFragment","onActivityCreated");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.e("DeviceFragment","onAttach");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("DeviceFragment","savedInstanceState");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Log.e("DeviceFragment","onCreateView");
        // Returns the base class view unchanged; this override only adds a log line.
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("DeviceFragment","onDestroy");
    }

}
