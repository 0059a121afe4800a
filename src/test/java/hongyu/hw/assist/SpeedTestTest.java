/*
 * Runs the network speed screen. A tap with no network only shows a toast. A tap with a network
 * starts a download and shows the received bytes as a speed. A finished download stops sampling
 * and leaves the charts on the shared speed lists. TrafficStats is shadowed so the test sets the
 * byte count the screen reads.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.view.View;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.sysinfo.SharedState;
import app.ui.binding.SpeedTestBinding;
import app.viewmodel.NetTestViewModel;
import stark.app.base.HomeActivity;
import stark.app.base.ui.WangSuFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = SpeedTestTest.Network.class)
public class SpeedTestTest {

    /** The network: the bytes this app has received, as the test sets them. */
    @Implements(TrafficStats.class)
    public static class Network {
        /**
         * Static, and returned for any uid.
         */
        static long received;

        @Implementation
        protected static long getUidRxBytes(int uid) {
            return received;
        }
    }

    @Test
    public void tapTestsAndChartsFollow() {
        HomeActivity activity = Screens.start();
        WangSuFragment speed = (WangSuFragment) Screens.open(activity, R.id.menu_wangsu);
        SpeedTestBinding binding = (SpeedTestBinding) speed.binding;
        NetTestViewModel viewModel = (NetTestViewModel) speed.viewModel;
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        DownloadManager downloads = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Kept so the same network can be put back after the no-network case.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The needle's animation runs frame by frame as the clock moves.
        ShadowChoreographer.setPaused(true);

        shadowOf(connectivity).setActiveNetworkInfo(null);
        binding.testSpeedView.performClick();
        // With no active network, the tap shows a connect-to-network toast and enqueues no
        // download.
        assertEquals("请连接网络！", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(downloads).getRequestCount());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        // Zero at the start, so the later 1048576 bytes all count as received during the test.
        Network.received = 0;
        binding.testSpeedView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, binding.testSpeedView.getVisibility());
        assertEquals(1, shadowOf(downloads).getRequestCount());
        // 1 MB received: the speed shown is 1 over the seconds that the test has run
        Network.received = 1048576;
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        // to the next frame, where the binding shows the sample
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        // startTime and endTime are in milliseconds. If they are 50 ms apart, 1 MB over 0.05 s
        // gives 20, matched to within 0.01.
        float seconds = (viewModel.endTime - viewModel.startTime) / 1000f;
        assertEquals(1 / seconds, Float.parseFloat(binding.downloadValue.getText().toString()), 0.01f);
        // Upload is only checked to be above zero.
        assertTrue(Float.parseFloat(binding.uploadValue.getText().toString()) > 0);

        // The status is set first, so the completion broadcast finds the download finished.
        shadowOf(viewModel.downloadRequest).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        ShadowLooper.idleMainLooper();
        int samples = SharedState.downloadSpeeds.size();
        // 200 ms more must add no sample, because sampling stopped with the download.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertEquals(samples, SharedState.downloadSpeeds.size());
        // assertSame checks that the charts hold the shared lists themselves, not copies.
        assertSame(SharedState.downloadSpeeds, binding.downView.data);
        assertSame(SharedState.uploadSpeeds, binding.upView.data);
        assertEquals(View.VISIBLE, binding.testSpeedView.getVisibility());
    }
}
