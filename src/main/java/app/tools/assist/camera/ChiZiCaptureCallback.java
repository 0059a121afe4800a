/*
 * Capture callback that keeps the ChiZiFragment it was made for. It overrides no callback method,
 * so every capture event gets the framework's empty default.
 */
package app.tools.assist.camera;

import android.hardware.camera2.CameraCaptureSession;

import stark.app.base.ui.ChiZiFragment;

/**
 * Receives the preview's capture results; the preview needs nothing from them.
 */
public class ChiZiCaptureCallback extends CameraCaptureSession.CaptureCallback {
    public final ChiZiFragment fragment;

    public ChiZiCaptureCallback(ChiZiFragment fragment) {
        this.fragment = fragment;
    }
}
