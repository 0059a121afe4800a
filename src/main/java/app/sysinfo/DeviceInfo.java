/*
 * Static helpers that read device facts: charging state from the sticky battery broadcast, the CPU
 * model from /proc/cpuinfo, data-partition storage through StatFs, and the core count from sysfs
 * cpuN directories. Build values are copied into static fields at class load, and the methods
 * share only cpuCount, the fallback core count.
 */
package app.sysinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    public static String device = Build.DEVICE;
    /**
     * Returned by getCpuCount when listing sysfs fails; stays 0 unless other code assigns it.
     */
    public static int cpuCount = 0;


    //板型
    public static String board = Build.BOARD;

    //系统版本
    public static String osVersion = Build.VERSION.RELEASE;

    /**
     * Accepts "cpu" followed only by digits, so cpu0 and cpu12 pass while cpufreq and cpuidle
     * fail; a bare "cpu" also passes because the loop never runs.
     */
    public static final FileFilter cpuDirFilter = new FileFilter() {
        @Override
        public boolean accept(File file) {
            String path = file.getName();

            if (path.startsWith("cpu")) {
                for (int i = 3; i < path.length(); i++) {
                    if (path.charAt(i) < '0' || path.charAt(i) > '9') {
                        return false;
                    }

                }

                return true;
            }
            return false;
        }
    };

    /**
     * 获取 充电状态
     */
    public static String getChargingStatus(Context context) {
        boolean isCharging = true;

        //获取电池信息
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver registers nothing and just returns the last sticky
        // ACTION_BATTERY_CHANGED intent.
        Intent batteryStatus = context.registerReceiver(null, intentFilter);
        //获取当前充电状态
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        // EXTRA_PLUGGED is 0 on battery; any other value, including the -1 default used when the
        // extra is absent, counts as charging.
        isCharging = chargePlug != 0;

        return isCharging ? "正在充电" : "没有充电";
    }

    /**
     * 获取 CPU 型号
     */
    public static String getCpuModel() {
        // The reader is closed when the try ends, however it ends.
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String text = br.readLine();
            // Splits only at the first colon followed by whitespace, so the result is the text
            // after it on the first line; I/O errors give null instead.
            String[] array = text.split(":\\s+", 2);
            return array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取 内存信息
     */
    public static Map<String, Object> getMemoryInfo() {
        //已用空间
        String usedMem;
        //可用空间
        String availMem;
        //全部空间
        String totalMem;
        float rate;

        // Measures the data partition's storage, not RAM, converting bytes to GB by dividing by
        // 1024 three times.
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        float blockCount = statFs.getBlockCountLong();
        float availableBlocks = statFs.getAvailableBlocksLong();
        float blockSize = statFs.getBlockSizeLong();
        //可用空间
        float tempAvail = (float) (availableBlocks * blockSize / 1024 / 1024 / 1024);
        // Rounds to one decimal: 20.06 GB becomes 200.6, rounds to 201, and reads 20.1.
        float availdataSize = Math.round(tempAvail * 10) / 10f;
        availMem = availdataSize + "GB";
        //总空间
        float tempTotal = (float) (blockCount * blockSize / 1024 / 1024 / 1024);
        float totaldataSize = Math.round(tempTotal * 10) / 10f;
        totalMem = totaldataSize + "GB";
        //使用空间
        float useSize = totaldataSize - availdataSize;
        // Used space is the difference of the rounded values, rounded again; the rate then divides
        // it by the unrounded total, e.g. total 57.34, available 20.1, used 37.2, rate about
        // 0.649.
        useSize = Math.round(useSize * 10) / 10f;
        usedMem = useSize + "GB";
        //使用率
        rate = useSize / tempTotal;

        Map<String, Object> memoryMap = new HashMap<>();
        memoryMap.put("availMem", availMem);
        memoryMap.put("usedMem", usedMem);
        memoryMap.put("totalMem", totalMem);
        memoryMap.put("rate", rate);
        return memoryMap;
    }

    /**
     * 获取 CPU 核心数
     */
    public static String getCpuCount() {
        int count;

        try {
            File dir = new File("/sys/devices/system/cpu/");
            File[] files = dir.listFiles(cpuDirFilter);
            // listFiles returns null when the path can't be listed, and the resulting
            // NullPointerException falls back to cpuCount.
            count = files.length;
        } catch (SecurityException e) {
            count = cpuCount;
        } catch (NullPointerException e) {
            count = cpuCount;
        }

        return count + "";
    }

}
