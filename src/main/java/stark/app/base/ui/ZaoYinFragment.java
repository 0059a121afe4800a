/*
 * Drives a noise meter screen. initView plays a one-second overshooting animation of the circular
 * progress view toward 20 and styles it. onResume gives the view model the progress view, then
 * opens a microphone MediaRecorder held in the view model's NoiseMeter, and starts amplitude
 * sampling only after recording starts. onPause stamps the stop time and frees the recorder.
 */
package stark.app.base.ui;

import android.animation.ValueAnimator;
import android.media.MediaRecorder;
import android.util.Log;
import android.view.animation.OvershootInterpolator;

import androidx.lifecycle.ViewModelProvider;

import app.ui.anim.ProgressUpdateListener;
import app.ui.binding.ProgressBaseBinding;
import app.sysinfo.NoiseMeter;
import app.viewmodel.NoiseViewModel;
import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import hongyu.hw.assist.R;

import java.io.IOException;

import stark.app.base.views.CircularProgressView;

public class ZaoYinFragment extends BaseVmFragment {

    @Override
    public void initView() {
        CircularProgressView progView = ((ProgressBaseBinding) binding).progressView;
        //动画
        ValueAnimator animator = ValueAnimator.ofInt(progView.progress, 20);
        ProgressUpdateListener progressUpdateListener = new ProgressUpdateListener(progView);
        //为动画添加一个监听者
        animator.addUpdateListener(progressUpdateListener);
        //加个回弹插值器
        animator.setInterpolator(new OvershootInterpolator());
        //时长1秒
        animator.setDuration(1000);
        //开始
        animator.start();
        ((ProgressBaseBinding) binding).progressView.setProgColor(R.color.colorProgss);
        ((ProgressBaseBinding) binding).progressView.setProgWidth(80);
        ((ProgressBaseBinding) binding).progressView.setBackColor(R.color.colorProgssWQ);
        ((ProgressBaseBinding) binding).progressView.setBackWidth(80);
    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(NoiseViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.zaoyin_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public void initData() {
        ((ProgressBaseBinding) binding).setProgressViewModel((NoiseViewModel) viewModel);
        ((ProgressBaseBinding) binding).setLifecycleOwner(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        NoiseMeter noiseMeter = ((NoiseViewModel) viewModel).noiseMeter;
        // A null recorder means nothing to stop, so repeated calls do nothing. After release the
        // field is set to null, so the next onResume builds a new recorder.
        if (noiseMeter.recorder != null) {
            // stop, reset and release run in that order: stop ends the recording, reset returns
            // the recorder to idle, and release frees the microphone. The logged length is
            // stopTime minus the startTime set in onResume.
            noiseMeter.stopTime = System.currentTimeMillis();
            Log.i("ACTION_END", "endTime" + noiseMeter.stopTime);
            noiseMeter.recorder.stop();
            noiseMeter.recorder.reset();
            noiseMeter.recorder.release();
            noiseMeter.recorder = null;
            Log.i("ACTION_LENGTH", "Time" + (noiseMeter.stopTime - noiseMeter.startTime));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        NoiseViewModel noiseViewModel = (NoiseViewModel) viewModel;
        // The reference is refreshed on every resume, so after the view is recreated the view
        // model points at the current progress view.
        noiseViewModel.progressView = ((ProgressBaseBinding) binding).progressView;
        NoiseMeter noiseMeter = noiseViewModel.noiseMeter;
        if (noiseMeter.recorder == null) {
            // A recorder released in onPause or after a failed start is null here, so a new
            // instance is built; MediaRecorder cannot be reused after release.
            noiseMeter.recorder = new MediaRecorder();
        }
        try {
            // These calls follow MediaRecorder's required order: source, format, encoder, output
            // file, then prepare and start. Calling them out of order throws
            // IllegalStateException, which the catch below handles.
            noiseMeter.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            noiseMeter.recorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            noiseMeter.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            noiseMeter.recorder.setOutputFile(noiseMeter.outputPath);
            // 600000 ms caps one recording at ten minutes.
            noiseMeter.recorder.setMaxDuration(600000);
            noiseMeter.recorder.prepare();
            noiseMeter.recorder.start();
            // startTime is set after start succeeds and before sampling begins. If setup throws,
            // startTime and sampling are skipped, the error is logged and the recorder is let go.
            noiseMeter.startTime = System.currentTimeMillis();
            noiseMeter.sampleAmplitude();
            Log.i("ACTION_START", "startTime" + noiseMeter.startTime);
        } catch (IllegalStateException | IOException e) {
            Log.i("MediaRecord", "call startAmr(File mRecAudioFile) failed!" + e.getMessage());
            // never started, so onPause has nothing to stop; the next onResume tries again
            noiseMeter.recorder.release();
            noiseMeter.recorder = null;
        }
    }
}
