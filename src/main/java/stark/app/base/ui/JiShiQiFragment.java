/*
 * Counts down from a chosen number of minutes and rings when done. The picker sets initialSeconds.
 * The start button, whose text serves as the state, calls startTimer, which reads the remaining
 * time back from the minute and second texts and ticks once a second through a Handler until the
 * count passes zero. Pause removes the pending tick and clears running; resume calls startTimer
 * again from the shown time, and reset puts initialSeconds back on screen.
 */
package stark.app.base.ui;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import app.ui.binding.TimerFragmentBinding;
import app.tools.assist.viewmodel.JiShiQiViewModel;
import hongyu.hw.assist.R;

import java.util.ArrayList;
import java.util.List;

import stark.app.base.views.PickerView;

public class JiShiQiFragment extends BaseVmFragment {
    public JiShiQiFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.jishiqi_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(JiShiQiViewModel.class);
    }

    @Override
    public void initView() {

        List<String> data = new ArrayList<>();
        // Offers 5 to 60 minutes in steps of 5, twelve entries in all.
        for(int i=5;i<=60;i+=5){
            data.add(""+i);
        }

        ((TimerFragmentBinding) binding).picker.setData(data);
        ((TimerFragmentBinding) binding).picker.setOnSelectListener(new PickerView.OnSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                // The chosen length is shown and becomes the value that reset returns to.
                initialSeconds = Integer.parseInt(text) * 60;
                ((TimerFragmentBinding) binding).minuteView.setText(formatTime(initialSeconds));
            }
        });

    }

    public boolean running = false; // 是否在运行
    public Runnable tickRunnable; // 倒计时的Runnable
    public Handler handler; // 用于延迟执行任务
    public int initialSeconds; // 初始秒数（用于重置）
    public int remainingSeconds;
    /**
     * Gives whole minutes as two digits: 300 gives "05" and 3600 gives "60". Only above 3600 are
     * whole hours dropped, so 3661 gives "01". The picker's largest value is 3600, so picker
     * choices alone do not reach that branch.
     */
    public String formatTime(int seconds) {
        String timeText = seconds/60 +"";
        if(seconds>3600){
            timeText = seconds%3600/60+"";
        }
        if (timeText.length() == 1) timeText = "0" + timeText;
        return timeText;
    }


    /**
     * The remaining time comes from the displayed texts, not from remainingSeconds, so after a
     * pause the count resumes from what is shown. For 04:30 that is 4*60+30 = 270. Each call makes
     * a new Handler on the calling thread's looper.
     */
    public void startTimer() {
        running = true;
        remainingSeconds = Integer.parseInt(((TimerFragmentBinding) binding).minuteView.getText().toString());
        remainingSeconds = remainingSeconds*60;
        remainingSeconds += Integer.parseInt(((TimerFragmentBinding) binding).secondView.getText().toString());

        handler = new Handler();
        tickRunnable = new Runnable() {
            @Override
            public void run() {
                Log.e("JsDetailFragment", "i:"+remainingSeconds);
                // Once pause, reset or completion clears running, a tick that still runs exits here
                // without rescheduling.
                if (!running) return;

                remainingSeconds--;
                String timeText = formatTime(remainingSeconds);

                String secondsText = remainingSeconds%60+"";

                if (secondsText.length() == 1) secondsText = "0" + secondsText;
                // When the fragment is detached, the tick ends here without rescheduling.
                if (getActivity()==null) return;
                // The tick that takes the count from 0 to -1 ends it. A start at 00:02 shows
                // 00:01, then 00:00, and finishes on the third tick, three seconds in.
                if(remainingSeconds==-1){
                    running = false;
                    ((TimerFragmentBinding) binding).labelView.setVisibility(View.GONE);
                    ((TimerFragmentBinding) binding).picker.setVisibility(View.VISIBLE);
                    ((TimerFragmentBinding) binding).unitView.setVisibility(View.VISIBLE);
                    ((TimerFragmentBinding) binding).startView.setText("开始计时");


                    ((TimerFragmentBinding) binding).minuteView.setText(formatTime(initialSeconds));
                    ((TimerFragmentBinding) binding).secondView.setText("00");
                    // The display is already back at the picked length with seconds at 00 when the
                    // dialog opens and the ring starts.
                    new AlertDialog.Builder(context).setTitle("提示!").setMessage("计时完成").create().show();
                    MediaPlayer mediaPlayer = MediaPlayer.create(context, R.raw.ring2);
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // the ring has played once; its player is let go
                            mp.release();
                        }
                    });
                    mediaPlayer.start();
                    return;
                }
                // The inner Runnable needs an effectively final copy because secondsText was
                // reassigned above.
                String finalSecondsText = secondsText;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ((TimerFragmentBinding) binding).minuteView.setText(timeText);
                        ((TimerFragmentBinding) binding).secondView.setText(finalSecondsText);
                    }
                });

                // Each tick queues the next, so one chain of ticks runs per startTimer call.
                handler.postDelayed(this, 1000); // 每秒执行一次
            }
        };
        handler.postDelayed(tickRunnable, 1000);
    }

    public void onClick(View view){

        switch (view.getId()){
            // The queued tick is removed, so a start right after gets the only tick chain.
            case R.id.jishi_cancel://重置
                if (handler != null) handler.removeCallbacks(tickRunnable);
                running = false;
                ((TimerFragmentBinding) binding).labelView.setVisibility(View.GONE);
                ((TimerFragmentBinding) binding).picker.setVisibility(View.VISIBLE);
                ((TimerFragmentBinding) binding).unitView.setVisibility(View.VISIBLE);
                ((TimerFragmentBinding) binding).startView.setText("开始计时");


                ((TimerFragmentBinding) binding).minuteView.setText(formatTime(initialSeconds));
                ((TimerFragmentBinding) binding).secondView.setText("00");
                break;
            case R.id.jishi://开始/暂停/继续计时
                // The button's text is the state. The start text begins a fresh countdown and
                // hides the picker, the pause text stops it, and any other text (the resume label)
                // restarts from the shown time. These literals must match the ones set here, on
                // reset and on completion.
                String text = ((TimerFragmentBinding) binding).startView.getText().toString();
                if(text.equals("开始计时")){
                    startTimer();
                    ((TimerFragmentBinding) binding).labelView.setVisibility(View.VISIBLE);
                    ((TimerFragmentBinding) binding).picker.setVisibility(View.GONE);
                    ((TimerFragmentBinding) binding).unitView.setVisibility(View.GONE);
                }else if(text.equals("暂停计时")){
                    // handler is set by now, because the pause text is shown only after startTimer
                    // has run.
                    handler.removeCallbacks(tickRunnable);
                    running = false;
                    ((TimerFragmentBinding) binding).startView.setText("继续计时");
                    // This break skips the line below, so the resume label stays.
                    break;
                }else {
                    startTimer();
                }
                ((TimerFragmentBinding) binding).startView.setText("暂停计时");

                break;
        }
    }

    @Override
    public void initData() {
        String minutes = ((TimerFragmentBinding) binding).minuteView.getText().toString();
        // The layout's initial minute text must be a whole number, or parseInt throws here.
        initialSeconds = Integer.parseInt(minutes)*60;
        ((TimerFragmentBinding)binding).setFragment(this);
    }
}
