/*
 * Camera2 device callback for ChiZiFragment that turns an opened camera into a running preview. On
 * open it stores the device on the fragment, sizes the TextureView's SurfaceTexture to
 * previewSize, and wraps it in a Surface. It then builds a preview request with continuous
 * autofocus and auto-flash exposure, and asks for a capture session on that Surface. The session
 * result goes to the fragment's sessionStateCallback on the fragment's handler. A device error
 * finishes the host activity.
 */
package app.camera.fragment;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.Surface;

import java.util.Arrays;

import stark.app.base.ui.ChiZiFragment;

public class ChiZiCameraCallback extends CameraDevice.StateCallback{
    /**
     * The fragment whose public fields this callback reads and fills in: textureView, previewSize,
     * sessionStateCallback and handler are read; cameraDevice, surface and requestBuilder are
     * written.
     */
    public final ChiZiFragment chiZiFragment;

    public ChiZiCameraCallback(ChiZiFragment chiZiFragment) {
        this.chiZiFragment = chiZiFragment;
    }

    @Override
    public void onOpened(CameraDevice camera) {
        chiZiFragment.cameraDevice = camera;
        try {
            SurfaceTexture surfaceTexture = chiZiFragment.textureView.getSurfaceTexture();
            // Setting the buffer size to previewSize before the session is created makes the
            // camera deliver frames of that size into this Surface.
            surfaceTexture.setDefaultBufferSize(chiZiFragment.previewSize.getWidth(),
                    chiZiFragment.previewSize.getHeight());
            chiZiFragment.surface = new Surface(surfaceTexture);

            // 创建添加Surface的CaptureRequest.Builder
            chiZiFragment.requestBuilder = chiZiFragment.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            chiZiFragment.requestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            // 闪光灯自动模式
            chiZiFragment.requestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            // The request targets the same Surface that is the session's only output, so requests
            // built from requestBuilder can run on the session created next.
            chiZiFragment.requestBuilder.addTarget(chiZiFragment.surface);

            // 创建CameraCaptureSession
            chiZiFragment.cameraDevice.createCaptureSession(Arrays.asList(chiZiFragment.surface),
                    chiZiFragment.sessionStateCallback, chiZiFragment.handler);
        } catch (CameraAccessException e) {
            // If this exception is thrown, cameraDevice is already set on the fragment but no
            // session is requested, so the preview never starts.
            e.printStackTrace();
        }
    }

    /**
     * Disconnection is ignored here, and the stored cameraDevice is left in place on the fragment.
     */
    @Override
    public void onDisconnected(CameraDevice camera) {

    }

    /**
     * Any device error is treated as fatal: getActivity().finish() runs first, then the error code is
     * logged.
     */
    @Override
    public void onError(CameraDevice camera, int error) {
        chiZiFragment.getActivity().finish();
        Log.e("RulerActivity", "CameraDevice.StateCallback onError : 相机异常 error code=" + error);
    }
}
