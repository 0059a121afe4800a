/*
 * Camera2 device callback for LiangJiaoQiFragment. On open it stores the device, wraps the
 * TextureView's SurfaceTexture in a Surface and builds a preview request aimed at it. It then asks
 * for a capture session on that Surface, reporting to the fragment's sessionStateCallback on its
 * handler. It sets no buffer size, focus mode or exposure mode, and it catches any Exception
 * rather than only CameraAccessException. A device error finishes the host activity.
 */
package app.camera.fragment;

import android.annotation.SuppressLint;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraDevice;
import android.util.Log;
import android.view.Surface;

import java.util.Arrays;

import stark.app.base.ui.LiangJiaoQiFragment;

public class LiangJiaoQiCameraCallback extends CameraDevice.StateCallback{
    public final LiangJiaoQiFragment liangJiaoQiFragment;

    public LiangJiaoQiCameraCallback(LiangJiaoQiFragment liangJiaoQiFragment) {
        this.liangJiaoQiFragment = liangJiaoQiFragment;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onOpened(CameraDevice camera) {
        liangJiaoQiFragment.cameraDevice = camera;
        try {
            SurfaceTexture surfaceTexture = liangJiaoQiFragment.textureView.getSurfaceTexture();
            // No buffer size is set before the Surface is created, so frames use whatever default
            // size the texture already has.
            liangJiaoQiFragment.surface = new Surface(surfaceTexture);

            // 创建添加Surface的CaptureRequest.Builder
            liangJiaoQiFragment.requestBuilder = liangJiaoQiFragment.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            liangJiaoQiFragment.requestBuilder.addTarget(liangJiaoQiFragment.surface);

            // 创建CameraCaptureSession
            liangJiaoQiFragment.cameraDevice.createCaptureSession(Arrays.asList(liangJiaoQiFragment.surface)
                    , liangJiaoQiFragment.sessionStateCallback, liangJiaoQiFragment.handler);
        } catch (Exception e) {
            // Any failure here leaves the fragment with a device but without a session, so the
            // preview never starts.
            e.printStackTrace();
        }
    }

    /**
     * Disconnection is ignored, and cameraDevice stays stored on the fragment.
     */
    @Override
    public void onDisconnected(CameraDevice camera) {

    }

    @Override
    public void onError(CameraDevice camera,    int error) {
        // Any device error is treated as fatal: getActivity().finish() runs first, then the error code is
        // logged.
        liangJiaoQiFragment.getActivity().finish();
        Log.e("RulerActivity", "CameraDevice.StateCallback onError : 相机异常 error code=" + error);
    }
}
