/*
 * Capture-session callback for LiangJiaoQiFragment. A configured session is stored on the fragment
 * before updatePreview starts the preview. A configuration failure finishes the host activity and
 * then logs the failure.
 */
package app.camera.fragment;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import stark.app.base.ui.LiangJiaoQiFragment;

public class LiangJiaoQiSessionCallback extends CameraCaptureSession.StateCallback{
    public final LiangJiaoQiFragment liangJiaoQiFragment;

    public LiangJiaoQiSessionCallback(LiangJiaoQiFragment liangJiaoQiFragment) {
        this.liangJiaoQiFragment = liangJiaoQiFragment;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        // Assigned first so that updatePreview finds the session already set on the fragment.
        liangJiaoQiFragment.captureSession = session;
        liangJiaoQiFragment.updatePreview();
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        // finish() is called before the log line; both run on a configuration failure.
        liangJiaoQiFragment.getActivity().finish();
        Log.e("RulerActivity", "CameraCaptureSession.StateCallback onConfigureFailed : CameraCaptureSession会话通道创建失败");
    }
}
