/*
 * Capture-session callback for ChiZiFragment. A configured session is stored on the fragment and
 * the preview is started through updatePreview. A configuration failure finishes the host activity
 * and logs the failure.
 */
package app.camera.fragment;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import stark.app.base.ui.ChiZiFragment;

public class ChiZiSessionCallback extends CameraCaptureSession.StateCallback{
    public final ChiZiFragment chiZiFragment;

    public ChiZiSessionCallback(ChiZiFragment chiZiFragment) {
        this.chiZiFragment = chiZiFragment;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // The session is stored first so that it is already in place when updatePreview runs.
        chiZiFragment.captureSession = session;
        chiZiFragment.updatePreview();
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        chiZiFragment.getActivity().finish();
        Log.e("RulerActivity", "CameraCaptureSession.StateCallback onConfigureFailed : CameraCaptureSession会话通道创建失败");
    }
}
