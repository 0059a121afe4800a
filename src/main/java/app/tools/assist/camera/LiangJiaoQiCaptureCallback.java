/*
 * Capture callback that keeps the LiangJiaoQiFragment it was made for. It overrides no callback
 * method, so every capture event gets the framework's empty default.
 */
package app.tools.assist.camera;

import android.hardware.camera2.CameraCaptureSession;

import stark.app.base.ui.LiangJiaoQiFragment;

/**
 * Receives the preview's capture results; the preview needs nothing from them.
 */
public class LiangJiaoQiCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final LiangJiaoQiFragment fragment;

    public LiangJiaoQiCaptureCallback(LiangJiaoQiFragment fragment) {
        this.fragment = fragment;
    }
}
