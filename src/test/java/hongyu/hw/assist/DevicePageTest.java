/*
 * Walks the home screen's tabs and side menu. It checks the device tab's eleven rows and its CPU
 * count against the host's own folders, then the tab selection state. It also checks the mine
 * page's share chooser and feedback page, and the way back to the device page.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.camera.fragment.DeviceFragment;
import app.camera.fragment.MineFragment;
import stark.app.base.HomeActivity;
import stark.app.base.WebActivity;
import stark.app.base.adapter.DeviceAdapter;
import stark.app.base.model.DeviceBean;

@RunWith(RobolectricTestRunner.class)
public class DevicePageTest {

    @Test
    public void tabsSideMenuAndShare() {
        HomeActivity activity = Screens.start();
        click(activity, R.id.rb2);
        RecyclerView list = activity.findViewById(R.id.deviceRecycler);
        DeviceAdapter adapter = (DeviceAdapter) list.getAdapter();
        // Eleven rows are expected, and row 3 holds the CPU count.
        assertEquals(11, adapter.getData().size());
        // Robolectric reads the real file system, so the expected count comes from the machine
        // running the test, counting names that match cpu\d*.
        String[] cpus = new File("/sys/devices/system/cpu").list((dir, name) -> name.matches("cpu\\d*"));
        assertEquals(String.valueOf(cpus.length), ((DeviceBean) adapter.getData().get(3)).getValue());
        assertTrue(activity.findViewById(R.id.rb2).isSelected());
        assertFalse(activity.findViewById(R.id.rb1).isSelected());

        click(activity, R.id.mineFragment);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof MineFragment);
        click(activity, R.id.shareApp);
        // getNextStartedActivity takes the next started intent off the queue, so each click's
        // intent is read in turn.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the share intent itself under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));
        click(activity, R.id.tvFeedback);
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), feedback.getComponent().getClassName());
        assertTrue(feedback.getStringExtra("web_url").startsWith("https://"));
        click(activity, R.id.menuSB);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.mainFragment) instanceof DeviceFragment);
    }

    private static void click(HomeActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper lets posted fragment transactions and listeners run before the
        // next check.
        ShadowLooper.idleMainLooper();
    }
}
