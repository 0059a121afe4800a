/*
 * Exercises the noise meter against a shadowed MediaRecorder whose amplitude and prepare failure
 * the tests set through static fields. One test checks a loud sample's readings and that leaving
 * the screen releases the recorder. Another checks that a near-silent sample adds nothing to the
 * history. A third checks that leaving after a failed prepare throws nothing.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaRecorder;

import app.ui.binding.ProgressBinding;
import app.viewmodel.NoiseViewModel;
import stark.app.base.HomeActivity;
import stark.app.base.ui.ZaoYinFragment;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NoiseMeterTest.LoudMicrophone.class)
public class NoiseMeterTest {

    /**
     * The microphone: reports the amplitude the test sets, fails to prepare while denied, and as on
     * a device refuses to stop when it is not recording.
     */
    @Implements(MediaRecorder.class)
    public static class LoudMicrophone extends ShadowMediaRecorder {
        /**
         * Both fields are static and shared across tests: each test sets amplitude itself, and
         * allowMicrophone clears denied before every test.
         */
        static int amplitude;
        static boolean denied;

        @Implementation
        protected int getMaxAmplitude() {
            return amplitude;
        }

        @Implementation
        protected void prepare() {
            // Throwing from prepare, as a refused microphone would, lets a test open the screen
            // with a recorder that never started.
            if (denied) {
                throw new IllegalStateException("microphone denied");
            }
            super.prepare();
        }

        @Implementation
        protected void stop() {
            // Any stop outside the recording state throws. So stopping a recorder whose prepare
            // failed would make aRecorderThatFailsToStartIsLetGo fail.
            if (getState() != STATE_RECORDING) {
                throw new IllegalStateException();
            }
            super.stop();
        }
    }

    @Before
    public void allowMicrophone() {
        LoudMicrophone.denied = false;
    }

    @Test
    public void showsTheLevelAndReleasesTheMicrophone() {
        // Only this test grants the recording permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // An amplitude of 1000 is expected to read 60 dB, with the ring's progress at 37.
        LoudMicrophone.amplitude = 1000;
        HomeActivity activity = Screens.start();
        ZaoYinFragment meter = (ZaoYinFragment) Screens.open(activity, R.id.menu_zaoyin);
        ProgressBinding binding = (ProgressBinding) meter.binding;
        // past the opening animation of the ring, to the next sample
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("60", binding.dbValueText.getText().toString());
        assertEquals("60分贝", binding.highestText.getText().toString());
        assertEquals("60分贝", binding.averageText.getText().toString());
        assertEquals(37, binding.progressView.progress);

        NoiseViewModel viewModel = (NoiseViewModel) meter.viewModel;
        // Held before leaving, because the view model's field is cleared, so the recorder's own
        // state can be checked afterwards.
        MediaRecorder recorder = viewModel.noiseMeter.recorder;
        activity.findViewById(R.id.backImage).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(viewModel.noiseMeter.recorder);
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
    }

    @Test
    public void silenceCountsForNeitherHighestNorAverage() {
        LoudMicrophone.amplitude = 1;
        ZaoYinFragment meter = (ZaoYinFragment) Screens.open(Screens.start(), R.id.menu_zaoyin);
        ProgressBinding binding = (ProgressBinding) meter.binding;
        // Read straight after opening: an amplitude of 1 shows 0, and the highest label keeps its
        // starting text.
        assertEquals("0", binding.dbValueText.getText().toString());
        assertEquals("最高：0", binding.highestText.getText().toString());
        // The decibel history stays empty.
        assertEquals(0, ((NoiseViewModel) meter.viewModel).dbHistory.size());
    }

    @Test
    public void aRecorderThatFailsToStartIsLetGo() {
        LoudMicrophone.denied = true;
        HomeActivity activity = Screens.start();
        Screens.open(activity, R.id.menu_zaoyin);
        // leaving the screen stops nothing that never started
        activity.findViewById(R.id.backImage).performClick();
        ShadowLooper.idleMainLooper();
    }
}
