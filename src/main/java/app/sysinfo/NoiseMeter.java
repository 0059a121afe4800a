/*
 * Polls the recorder's peak amplitude every sampleIntervalMs on the handler, converts it to
 * decibels and, when a listener is set, writes current, highest, lowest and average values through
 * it, casting it to NoiseViewModel. sampleTask calls sampleAmplitude, which re-posts it, so one
 * post starts a loop that runs until recorder is null or the task is removed.
 */
package app.sysinfo;

import android.media.MediaRecorder;
import android.os.Handler;
import android.util.Log;

import app.viewmodel.NoiseViewModel;

import java.util.Collections;

import stark.app.base.model.DBBean;

/**
 * 噪音计
 */
public class NoiseMeter {
    public final Handler handler = new Handler();
    public DbListener listener;
    public Runnable sampleTask;
    public MediaRecorder recorder;
    public long startTime;
    public long stopTime;
    public int amplitudeScale = 1;
    public int sampleIntervalMs = 100;
    public String outputPath = "/dev/null";

    public NoiseMeter() {
        sampleTask = new Runnable() {
            @Override
            public void run() {
                sampleAmplitude();
            }
        };
    }

    public final void sampleAmplitude() {
        if (recorder != null) {
            // 采样
            double ratio = (double) recorder.getMaxAmplitude() / amplitudeScale;
            double dB = 0;
            if (ratio > 1)
                dB = 20 * Math.log10(ratio);
            Log.d("MediaRecord", "分贝值：" + dB);
            if (listener != null) {
                int dbm = (int) dB;
                NoiseViewModel viewModel = (NoiseViewModel) listener;
                Log.e("TAG", "onDBValueResult: ");
                viewModel.dbData.getValue().setDbValue("" + dbm);
                viewModel.dbData.getValue().setDbCircleValue(dbm);
                // Zero readings are kept out of dbHistory, so the lowest value is not pinned at 0.
                if (dbm != 0) {
                    viewModel.dbHistory.add(dbm);
                    viewModel.dbData.getValue().setHighest(Collections.max(viewModel.dbHistory) + "分贝");
                    viewModel.dbData.getValue().setLowest("最底：" + Collections.min(viewModel.dbHistory));
                    DBBean bean = viewModel.dbData.getValue();
                    int value = 0;
                    for (Integer integer : viewModel.dbHistory) {
                        value += integer;
                    }
                    // Integer division: samples 50 and 61 average to 55.
                    bean.setAverage(value / viewModel.dbHistory.size() + "分贝");
                    viewModel.dbData.setValue(viewModel.dbData.getValue());
                    // Maps dB onto progress at 5/8, so 80 dB shows 50.
                    viewModel.progressView.setProgress(dbm * 5 / 8);
                }
            }
            handler.postDelayed(sampleTask, sampleIntervalMs);
        }
    }

    /**
     * 分贝值回调接口
     */
    public interface DbListener {
    }

}
