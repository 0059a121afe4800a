/*
 * Runs a network speed test: a DownloadManager download drives traffic while speedSampler, every
 * 50 ms, turns this app's received bytes into MB/s, rotates animatedView by it, appends it to
 * SharedState.downloadSpeeds and derives a random upload figure. PingThread reads ping output for
 * the delay while testing is true. downloadReceiver stops the sampler and clears testing when the
 * download succeeds or fails, posting onDownloadComplete after success. Each result goes into the
 * NetTestBean held by result, followed by notifyChange. context, downloadManager, downloadId and
 * animatedView must be set before the sampler or receiver runs.
 */
package app.viewmodel;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.TrafficStats;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;

import androidx.lifecycle.MutableLiveData;

import app.sysinfo.SharedState;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Random;

import stark.app.base.model.NetTestBean;

import ui.viewmodel.BaseViewModel;

/**
 * 功能「网速」的 viewModel
 */
public class NetTestViewModel extends BaseViewModel {
    public Handler handler=new Handler();
    /**
     * Read by PingThread on its own thread to decide whether to keep reading; cleared when the
     * download succeeds or fails.
     */
    public boolean testing;

    public Context context;
    // 数据对象
    public MutableLiveData<NetTestBean> result;
    public DownloadManager downloadManager;
    /**
     * Id of the enqueued download; the receiver queries only this one.
     */
    public long downloadId;
    public long startTime;
    public long endTime;
    public long lastRxBytes;
    public Random random = new Random();
    public View animatedView;
    public Runnable onDownloadComplete;
    public DownloadManager.Request downloadRequest;

    public NetTestViewModel() {
        result = new MutableLiveData<>();
        result.setValue(new NetTestBean("0","0",
                "0","0","开始测速"));
    }

    /**
     * Repeats every 50 ms until removed. startTime and lastRxBytes must be set together before the
     * first post.
     */
    public Runnable speedSampler = new Runnable() {
        @Override
        public void run() {
            endTime = System.currentTimeMillis();
            int uid = context.getApplicationInfo().uid;
            long rxBytes = TrafficStats.getUidRxBytes(uid);
            // Uses this app's received bytes since startTime, so each value averages the whole
            // run. Bytes·1000/ms gives bytes/s, then /1024/1024: 1,048,576 bytes over 1000 ms → 1.
            // Equal times give Infinity or NaN, not an exception.
            float speed = (rxBytes - lastRxBytes) * 1000f / 1024 / 1024 / (endTime - startTime);
            // Rounded to whole MB/s and used as degrees, so 3.6 MB/s turns the view 4 degrees.
            float downloadSpeed = Math.round(speed);
            // Each rotation starts at 0, so the angle shows the current average speed, not a
            // running total.
            RotateAnimation animation = new RotateAnimation(0.0f, downloadSpeed, animatedView.getPivotX(), animatedView.getPivotY());
            animation.setDuration(1000);
            animation.setRepeatCount(0);
            // Keeps the view at the end angle after the one-second animation.
            animation.setFillAfter(true);
            animatedView.startAnimation(animation);

            SharedState.downloadSpeeds.add(speed);
            // Two decimals: 3.456 becomes 345.6, rounds to 346, and shows 3.46.
            result.getValue().setDownloadSpeed(Math.round(speed*100)/100f+"MB/s");
            result.getValue().setDownloadSpeed2(""+Math.round(speed*100)/100f);

            // The upload figure is a random 25 to 30 percent of the download one: speed 4 with
            // nextInt 6 gives 56 × 4 / 200 = 1.12.
            float uploadSpeed = (random.nextInt(11) + 50) * speed / 200;
            result.getValue().setUploadSpeed(""+Math.round(uploadSpeed*100)/100f);
            SharedState.uploadSpeeds.add(uploadSpeed);

            result.getValue().notifyChange();
            Log.e("WangSuViewModel","run: "+uploadSpeed+"   "+TrafficStats.getUidRxBytes(context.getApplicationInfo().uid));
            // Re-posting keeps the loop alive; only removeCallbacks stops it.
            handler.postDelayed(speedSampler, 50);
        }
    };

    public BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(downloadId);

            Cursor cursor = downloadManager.query(query);
            // With no row for this id nothing is updated, but the cursor is still closed.
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
                int status = cursor.getInt(columnIndex);
                // Other statuses, such as pending or paused, change no label but still trigger
                // notifyChange.
                switch (status){
                    case DownloadManager.STATUS_RUNNING:
                        //正在下载
                        Log.e("WangSuViewModel", ">>>正在下载");
                        result.getValue().setStartTest("测速中……");
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        //完成
                        Log.e("WangSuViewModel", ">>>下载完成");
                        handler.removeCallbacks(speedSampler);
                        testing = false;
                        result.getValue().setStartTest("开始测速");
                        // Posted rather than called, so onDownloadComplete runs on the handler's
                        // thread after this receive returns.
                        handler.post(onDownloadComplete);
                        break;
                    case DownloadManager.STATUS_FAILED:
                        Log.e("WangSuViewModel", ">>>下载失败");
                        handler.removeCallbacks(speedSampler);
                        testing = false;
                        result.getValue().setStartTest("开始测速");
                        break;
                }
                result.getValue().notifyChange();
            }
            cursor.close();
        }
    };

    public class PingThread extends Thread {
        @Override
        public void run() {
            super.run();
            Process process = null;
            try {
                // No count is given, so ping keeps running until the process is destroyed.
                process = Runtime.getRuntime().exec("ping www.baidu.com");
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                String line = null;
                while ((line = reader.readLine()) != null) {
                    if (testing){
                        Log.e("WangSuViewModel","run: "+line);
                        if (line.contains("time=")) {
                            int start = line.indexOf("time=");
                            int stop = line.indexOf(" ms");
                            // For "... time=23.4 ms" this takes the text between "time=" and the
                            // first " ms", giving "23.4".
                            String delay =line.substring(start+5,stop);
                            // Handler() binds to the thread that built this view model, so the
                            // bean is changed there rather than on this thread.
                            handler.post(new Runnable() {
                                @Override
                                public void run() {
                                    result.getValue().setDelay(""+delay);
                                    result.getValue().notifyChange();
                                }
                            });
                        }
                    }else {
                        break;
                    }
                }
                reader.close();
            } catch (IOException e ) {
                e.printStackTrace();
            } finally {
                // ping runs until stopped, so it ends with the test or a read error. Destroying it
                // also closes its output, which the reader reads.
                if (process != null) process.destroy();
            }
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Throws IllegalArgumentException unless downloadReceiver was registered on this context
        // earlier.
        context.unregisterReceiver(downloadReceiver);
        handler.removeCallbacks(speedSampler);
    }
}
