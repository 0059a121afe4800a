/*
 * Runnable that switches WangSuFragment's speed screen to its result view. It hides the speed and
 * download labels, shows the given TextView, and loads the download and upload charts from
 * SharedState's speed lists. Because it changes views, it must run on the UI thread.
 */
package app.camera.fragment;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.SpeedBaseBinding;
import app.sysinfo.SharedState;

import stark.app.base.ui.WangSuFragment;

public class WangSuUpdateTask implements Runnable {
    public final WangSuFragment wangSuFragment;

    /**
     * The view made visible after the two labels are hidden; the caller chooses which view it is.
     */
    public final TextView textView;

    public WangSuUpdateTask(WangSuFragment wangSuFragment, TextView textView) {
        this.wangSuFragment = wangSuFragment;
        this.textView = textView;
    }

    @Override
    public void run() {
        ((SpeedBaseBinding) wangSuFragment.binding).speedText.setVisibility(View.GONE);
        ((SpeedBaseBinding)wangSuFragment.binding).downloadText.setVisibility(View.GONE);
        // Shown after the two labels are hidden, so if the caller passes one of those labels, it
        // ends up visible.
        textView.setVisibility(View.VISIBLE);
        ((SpeedBaseBinding)wangSuFragment.binding).downView.setData(SharedState.downloadSpeeds);
        ((SpeedBaseBinding)wangSuFragment.binding).upView.setData(SharedState.uploadSpeeds);
    }
}
