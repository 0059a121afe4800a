/*
 * Menu page: initView makes the top header square, and onClick handles five views. Share sends a
 * plain-text ACTION_SEND through a chooser, using the app label from getAppName. Rating opens this
 * package's store page and shows a toast if that cannot start. Feedback opens a web page. The two
 * navigation views forward to SharedState.mineListener.
 */
package app.camera.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.lifecycle.ViewModelProvider;

import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import app.ui.binding.MenuBinding;
import app.device.listener.DeviceListener;
import app.sysinfo.SharedState;
import app.hw.assist.viewmodel.MineViewModel;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * Menu page with share, store rating and feedback actions, plus two views that forward to
 * SharedState.mineListener.
 */
public class MineFragment extends BaseVmFragment implements View.OnClickListener {

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) keeps one MineViewModel per fragment store, so repeated calls
        // return the same instance.
        return new ViewModelProvider(this).get(MineViewModel.class);
    }

    /**
     * setMenu(this) gives this fragment to the layout binding; only menuSB and mineMenu get
     * a listener directly here.
     */
    @Override
    public void initData() {
        ((MenuBinding)binding).setMenu(this);
        ((MenuBinding)binding).menuSB.setOnClickListener(this);
        ((MenuBinding)binding).mineMenu.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return hongyu.hw.assist.R.layout.mine_fragment;
    }

    @Override
    public void initView() {
        WindowManager wm = getActivity().getWindowManager();
        // The height below is width * 1242 / 1242, which equals the width, so mainTop is
        // square: 1080 px wide gives 1080 px tall.
        int width = wm.getDefaultDisplay().getWidth();
        //控件Width, Height计算
        int viewHeightValue = width * 1242 / 1242;
        // The cast requires mainTop's parent to be a LinearLayoutCompat; any other params type
        // throws ClassCastException.
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) ((MenuBinding)binding).mainTop.getLayoutParams();
        params.height = viewHeightValue;
        ((MenuBinding)binding).mainTop.setLayoutParams(params);
    }

    @Override
    public void onResult(Object obj) {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case hongyu.hw.assist.R.id.shareApp:
                // getAppName returns an empty string when the label lookup fails, so the message
                // is still sent, with no name in it.
                String text = "这么实用有趣的APP，赶快搜索" + getAppName(context) + "来下载体验下吧！";
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                // createChooser wraps the send intent so the user picks a target app instead of a
                // remembered default.
                Intent shareIntent = Intent.createChooser(sendIntent, "");
                context.startActivity(shareIntent);
                break;
            case hongyu.hw.assist.R.id.tvAppraise:
                try {
                    //跳转到应用市场
                    Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                break;
            case hongyu.hw.assist.R.id.tvFeedback:
                BaseWebviewActivity.open(context, "https://api.vendor.example/feedback/YOUR_APP_ID");
                break;
            case hongyu.hw.assist.R.id.mine_menu:
                // This fragment uses mineListener, while DeviceFragment uses deviceListener;
                // the click is ignored while the field is null.
                DeviceListener mineListener = SharedState.mineListener;
                if (mineListener != null){
                    mineListener.onBack();
                }
                break;
            case hongyu.hw.assist.R.id.menuSB:
                // Reuses the variable declared in the mine_menu case, because all cases of one
                // switch share a single scope.
                mineListener = SharedState.mineListener;
                if (mineListener != null){
                    // Sends index 0; DeviceFragment's mine click sends 1 to deviceListener.
                    mineListener.onSelect(0);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Reads the label of this package's ApplicationInfo. Any exception is printed and leaves the
     * initial empty string as the result.
     */
    private String getAppName(Context context) {
        String applicationName = "";
        try {
            final PackageManager packageManager = context.getPackageManager();
            // Flags 0 requests the basic PackageInfo, which already carries applicationInfo.
            final ApplicationInfo applicationInfo = packageManager.getPackageInfo(context.getPackageName(), 0).applicationInfo;
            final CharSequence labelName = applicationInfo.loadLabel(packageManager);
            applicationName = labelName.toString();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return applicationName;
    }
}
