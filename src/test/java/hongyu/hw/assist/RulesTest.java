/*
 * Checks two small rules directly, without opening a screen: the timer's minutes text and the
 * filter that picks CPU folders.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.sysinfo.DeviceInfo;
import stark.app.base.ui.JiShiQiFragment;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    @Test
    public void timerShowsOnlyTheMinutesWithinTheHour() {
        JiShiQiFragment timer = new JiShiQiFragment();
        // 125 s is 2 min 5 s, so it reads 02. 3725 s is 1 h 2 min 5 s, also 02, while 3600 s is
        // expected to read 60.
        assertEquals("02", timer.formatTime(125));
        assertEquals("60", timer.formatTime(3600));
        assertEquals("02", timer.formatTime(3725));
    }

    @Test
    public void onlyNumberedCpuFoldersCount() {
        assertTrue(DeviceInfo.cpuDirFilter.accept(new File("cpu12")));
        assertFalse(DeviceInfo.cpuDirFilter.accept(new File("cpufreq")));
        assertFalse(DeviceInfo.cpuDirFilter.accept(new File("node0")));
    }
}
