/*
 * Drives the timer screen of the home activity under Robolectric and checks the shown minutes and
 * seconds as a time is picked, started, paused, reset, restarted right after a reset and run out.
 * Time moves only when the main looper is idled, which runs the ticks that fall due in that span.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.ui.binding.TimerFragmentBinding;
import stark.app.base.HomeActivity;
import stark.app.base.ui.JiShiQiFragment;
import stark.app.base.views.PickerView;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    @Test
    public void pickStartPauseResetAndRing() {
        // Gives every data source a 300 ms clip that prepares at once, since Robolectric's media
        // player shadow rejects a source it has no info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
        HomeActivity activity = Screens.start();
        JiShiQiFragment timer = (JiShiQiFragment) Screens.open(activity, R.id.menu_jishiqi);
        TimerFragmentBinding binding = (TimerFragmentBinding) timer.binding;

        PickerView picker = binding.picker;
        drag(picker, MotionEvent.ACTION_DOWN, 200f);
        // Moving up by exactly one item height shifts the picker by one item, which the next
        // assertion reads as 10:00.
        drag(picker, MotionEvent.ACTION_MOVE, 200f - picker.itemHeight);
        drag(picker, MotionEvent.ACTION_UP, 200f - picker.itemHeight);
        assertEquals("10:00", shown(binding));

        binding.startView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("09:59", shown(binding));
        assertEquals("暂停计时", binding.startView.getText().toString());
        binding.startView.performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("09:59", shown(binding));
        // Reset brings back the picked 10:00, not the 09:59 where the paused count stood.
        activity.findViewById(R.id.jishi_cancel).performClick();
        assertEquals("10:00", shown(binding));

        // a reset and a new start within the second: one tick a second still
        binding.startView.performClick();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        activity.findViewById(R.id.jishi_cancel).performClick();
        binding.startView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // If the first start's tick were still pending, it would also fall due 500 ms into this
        // second and the fields would read 09:58.
        assertEquals("09:59", shown(binding));
        activity.findViewById(R.id.jishi_cancel).performClick();

        // The start takes its time from the two fields, so 00:01 is set here without going through
        // the picker.
        binding.minuteView.setText("00");
        binding.secondView.setText("01");
        binding.startView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AlertDialog done = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("计时完成", shadowOf(done).getMessage().toString());
    }

    private static String shown(TimerFragmentBinding binding) {
        return binding.minuteView.getText() + ":" + binding.secondView.getText();
    }

    private static void drag(PickerView picker, int action, float y) {
        long now = SystemClock.uptimeMillis();
        picker.onTouchEvent(MotionEvent.obtain(now, now, action, 10f, y, 0));
    }
}
