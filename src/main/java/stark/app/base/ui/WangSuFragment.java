/*
 * Sets up a network speed test screen. initData binds this fragment and its NetTestViewModel to
 * the layout with this fragment as lifecycle owner. It then gives the view model the context, a
 * download request for a fixed test file, the system DownloadManager and a completion receiver
 * registered on that context.
 */
package stark.app.base.ui;

import android.app.DownloadManager;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;

import androidx.lifecycle.ViewModelProvider;

import app.ui.binding.SpeedBaseBinding;
import app.viewmodel.NetTestViewModel;
import app.base.BaseVmFragment;
import ui.viewmodel.BaseViewModel;
import hongyu.hw.assist.R;

public class WangSuFragment extends BaseVmFragment {
    @Override
    public BaseViewModel createViewModel() {
        return new ViewModelProvider(this).get(NetTestViewModel.class);
    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.wangsu_fragment;
    }

    @Override
    public void onResult(Object o) {

    }

    @Override
    public void initData() {
        ((SpeedBaseBinding) binding).setFragment(this);
        ((SpeedBaseBinding) binding).setViewModel((NetTestViewModel) viewModel);
        ((SpeedBaseBinding) binding).setLifecycleOwner(this);
        NetTestViewModel netTestViewModel = (NetTestViewModel) viewModel;
        // context is assigned first because both the DownloadManager lookup and the receiver
        // registration below go through the view model's context.
        netTestViewModel.context = context;
        // The request is only built here, not enqueued; its URL asks for a file of size 25000000.
        netTestViewModel.downloadRequest = new DownloadManager.Request(Uri.parse("https://speedtest01.hn165.com.prod.hosts.ooklaserver.net:8080/download?size=25000000"));
        netTestViewModel.downloadManager = (DownloadManager) netTestViewModel.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // downloadReceiver is registered for ACTION_DOWNLOAD_COMPLETE broadcasts on the same
        // context used to get the DownloadManager.
        netTestViewModel.context.registerReceiver(netTestViewModel.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
