/*
 * Drives the ruler and protractor camera screens under Robolectric with a fake back camera. The
 * session shadow records whether a repeating preview request is running, and the device shadow
 * gives session callbacks a looper. showTexture hands each screen a surface and runs the loopers
 * so the camera chain can finish. The before-hook registers camera "0" with one 1920x1080 JPEG
 * size and resets the shared counter. Tests then assert on that counter and the fragment's
 * session, or remove the camera to see the screens close.
 */
package hongyu.hw.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.impl.CameraDeviceImpl;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

import app.ui.binding.ChiZiFragmentBinding;
import stark.app.base.HomeActivity;
import stark.app.base.ui.ChiZiFragment;
import stark.app.base.ui.LiangJiaoQiFragment;

/**
 * Both shadows replace the framework's camera classes only for the tests in this class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CameraToolsTest.Session.class, CameraToolsTest.Device.class})
public class CameraToolsTest {

    /** The capture session: counts the repeating requests that are running. */
    @Implements(CameraCaptureSessionImpl.class)
    public static class Session extends ShadowCameraCaptureSessionImpl {
        /**
         * Static, so it outlives a single test; addBackCamera sets it back to 0 before each one. 1
         * means a preview request is repeating and 0 means none is.
         */
        static int repeating;

        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            repeating = 1;
            return 1;
        }

        @Implementation
        protected void stopRepeating() {
            repeating = 0;
        }

        @Implementation
        protected void abortCaptures() {
            // Aborting captures also ends the repeating request, so either call reads as the
            // preview having stopped.
            repeating = 0;
        }
    }

    /**
     * The camera device: as on Android, a session asked for with no handler calls back on the
     * current thread's looper (Robolectric's shadow needs a handler).
     */
    @Implements(CameraDeviceImpl.class)
    public static class Device extends ShadowCameraDeviceImpl {
        @Implementation
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler)
                throws CameraAccessException {
            // Looper.myLooper() is the looper of the calling thread, so the session callback runs
            // when that looper is idled.
            super.createCaptureSession(outputs, callback, handler == null ? new Handler(Looper.myLooper()) : handler);
        }
    }

    @Before
    public void addBackCamera() {
        Context app = RuntimeEnvironment.getApplication();
        // Granted before any screen opens, so the camera tools pass their permission check;
        // MainMenuTest leaves it out to see the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = shadowOf(back);
        shadow.set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, StreamConfigurationMapBuilder.newBuilder()
                .addOutputSize(0x21 /* HAL_PIXEL_FORMAT_BLOB, what JPEG is stored as */, new Size(1920, 1080)).build());
        // Id "0" is the camera that cameraToolsWithoutBackCameraClose removes again.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        Session.repeating = 0;
    }

    @Test
    public void rulerPreviewFreezesAndResumes() throws InterruptedException {
        HomeActivity activity = Screens.start();
        ChiZiFragment ruler = (ChiZiFragment) Screens.open(activity, R.id.menu_chizi);
        // The ruler does its camera work on its own handler thread, so that looper is idled along
        // with the main one.
        showTexture(ruler.textureView, ruler.handler.getLooper());
        assertNotNull(ruler.captureSession);
        assertEquals(1, Session.repeating);

        ChiZiFragmentBinding binding = (ChiZiFragmentBinding) ruler.binding;
        // The first tap freezes the preview by stopping the repeating request. The second restarts
        // it, which only shows once the main looper has run.
        binding.photo.performClick();
        assertEquals(0, Session.repeating);
        binding.photo.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, Session.repeating);

        Thread cameraThread = ruler.handler.getLooper().getThread();
        activity.findViewById(R.id.backImage).performClick();
        ShadowLooper.idleMainLooper();
        // Leaving the screen must end the camera thread; join waits up to one second for that
        // before the check.
        cameraThread.join(1000);
        assertFalse(cameraThread.isAlive());
    }

    @Test
    public void cameraToolsWithoutBackCameraClose() {
        // With no back camera, opening either tool is expected to finish the activity.
        shadowOf((CameraManager) RuntimeEnvironment.getApplication().getSystemService(Context.CAMERA_SERVICE)).removeCamera("0");
        // Each pair is a menu entry and the id of the preview TextureView on that screen.
        for (int[] tool : new int[][]{{R.id.menu_chizi, R.id.textureView_g}, {R.id.menu_liangjiqi, R.id.textureView}}) {
            HomeActivity activity = Screens.start();
            Screens.open(activity, tool[0]);
            assertTrue(activity.isFinishing());
            // The preview still becomes available and back is still pressed after finishing has
            // begun; the test passes as long as neither step throws.
            showTexture(activity.findViewById(tool[1]), Looper.getMainLooper());
            activity.findViewById(R.id.backImage).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void protractorOpensTheCamera() {
        HomeActivity activity = Screens.start();
        LiangJiaoQiFragment protractor = (LiangJiaoQiFragment) Screens.open(activity, R.id.menu_liangjiqi);
        // The protractor's camera callbacks are taken to run on the main looper, so that is the
        // looper passed in.
        showTexture(protractor.textureView, Looper.getMainLooper());
        assertNotNull(protractor.captureSession);
        assertEquals(1, Session.repeating);
    }

    /** The texture becomes available, as when the preview is first drawn, and tells the listener if any. */
    private static void showTexture(TextureView view, Looper cameraLooper) {
        // A fresh texture stands for the preview surface. The size given to the listener matches
        // the camera's only output size.
        SurfaceTexture texture = new SurfaceTexture(0);
        view.setSurfaceTexture(texture);
        if (view.getSurfaceTextureListener() != null) {
            view.getSurfaceTextureListener().onSurfaceTextureAvailable(texture, 1920, 1080);
        }
        // Three rounds of idling both loopers let each run what the other posted, through opening
        // the device, creating the session and starting the request.
        for (int i = 0; i < 3; i++) {
            shadowOf(cameraLooper).idle();
            ShadowLooper.idleMainLooper();
        }
    }
}
