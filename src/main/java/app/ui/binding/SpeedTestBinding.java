/*
 * Binds the network speed-test screen: it shows download speed, upload speed and delay from the
 * view model's result, and starts a test when the test button is tapped. executeBindings follows
 * the view model to its result LiveData and then to the current NetTestBean. It observes the
 * LiveData as local field 1 and the bean as local field 0, and copies three strings into six text
 * views. A tap goes through a PositionClickListener to onItemClick, which checks connectivity,
 * hides the button and, unless a test is already running, starts the ping thread, the speed
 * sampler and the download on the view model. The dirty bits are 0x1 for the bean, 0x2 for the
 * LiveData, 0x4 for the fragment, 0x8 for the view model and 0x10 for full invalidation.
 */
package app.ui.binding;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.camera.fragment.WangSuUpdateTask;
import app.click.listener.PositionClickListener;
import app.sysinfo.SharedState;
import app.viewmodel.NetTestViewModel;
import hongyu.hw.assist.R;

import java.util.ArrayList;

import stark.app.base.model.NetTestBean;
import stark.app.base.ui.WangSuFragment;
import stark.app.base.views.GQView;

public class SpeedTestBinding extends SpeedBaseBinding implements PositionClickListener.ItemClickCallback {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImage, 8);
        sViewsWithIds.put(R.id.ratoteAnimation, 9);
        sViewsWithIds.put(R.id.speedDW, 10);
        sViewsWithIds.put(R.id.downView, 11);
        // Listed ids take slots 8 to 12; the constructor casts slots 1 to 7 to text views and slot
        // 0 to the root.
        sViewsWithIds.put(R.id.upView, 12);
    }

    public final LinearLayoutCompat rootLayout;

    public final TextView downloadLabel;

    public final TextView uploadLabel;

    public final TextView delayLabel;

    public final TextView downloadValue;

    public final TextView uploadValue;


    /**
     * Starts with all bits set, but the constructor overwrites it with 0x10 before the first bind.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener clickCallback;

    public SpeedTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SpeedTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 reserves the two observed slots used in executeBindings: slot 0
        // for the bean and slot 1 for the result LiveData. Binding slots 2 and 1 become
        // downloadText and testSpeedView in the parent.
        super(bindingComponent, root, 2, (ImageView) bindings[8], (GQView) bindings[11], (ImageView) bindings[9], (TextView) bindings[10], (TextView) bindings[2], (TextView) bindings[1], (GQView) bindings[12]);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.downloadLabel = (TextView) bindings[3];
        this.downloadLabel.setTag(null);
        this.uploadLabel = (TextView) bindings[4];
        this.uploadLabel.setTag(null);
        this.delayLabel = (TextView) bindings[5];
        this.delayLabel.setTag(null);
        this.downloadValue = (TextView) bindings[6];
        this.downloadValue.setTag(null);
        this.uploadValue = (TextView) bindings[7];
        this.uploadValue.setTag(null);
        // downloadText and testSpeedView are stored by the parent, so only their tags are cleared
        // here.
        this.downloadText.setTag(null);
        this.testSpeedView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickCallback = new PositionClickListener(this, 1);
        synchronized(this) {
            // 0x10 is the full-invalidation bit and is in both masks of executeBindings, so the
            // first bind fills the texts and attaches the listener.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void onItemClick(int index, View view) {
        // Read at tap time; a null fragment, or a view other than the test button, does nothing.
        WangSuFragment fragment = this.fragment;
        if (fragment != null) {
            if (view.getId() == R.id.testSpeed) {
                // getActiveNetworkInfo returns null when no network is active, which counts as
                // unavailable and leads to the toast below.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) fragment.context.getSystemService(Context.CONNECTIVITY_SERVICE))
                        .getActiveNetworkInfo();
                if (activeNetworkInfo != null ? activeNetworkInfo.isAvailable() : false) {
                    TextView testButton = (TextView) view;
                    // clicks are ignored while the button is hidden
                    if (testButton.getVisibility() != View.GONE) {
                        // Replacing the shared lists discards the samples gathered by any earlier
                        // run.
                        SharedState.uploadSpeeds = new ArrayList<>();
                        SharedState.downloadSpeeds = new ArrayList<>();
                        // Once hidden, the button ignores further taps through the check above,
                        // and its text is changed for when it appears again.
                        testButton.setVisibility(View.GONE);
                        testButton.setText("\u91cd\u65b0\u6d4b\u8bd5");
                        ((SpeedBaseBinding) fragment.binding).speedText.setVisibility(View.VISIBLE);
                        ((SpeedBaseBinding) fragment.binding).downloadText.setVisibility(View.VISIBLE);
                        // fragment.viewModel and fragment.binding are cast here, so this handler
                        // requires a NetTestViewModel and a SpeedBaseBinding on the fragment; any
                        // other type throws ClassCastException.
                        NetTestViewModel netTestViewModel = (NetTestViewModel) fragment.viewModel;
                        // The update task gets the fragment and the button and becomes the view
                        // model's download-complete callback.
                        WangSuUpdateTask updateTask = new WangSuUpdateTask(fragment, testButton);
                        netTestViewModel.animatedView = ((SpeedBaseBinding) fragment.binding).rotateAnimation;
                        netTestViewModel.onDownloadComplete = updateTask;
                        // testing guards the thread, the timer and the download, so a second click
                        // cannot start them twice. onDownloadComplete and animatedView are replaced either
                        // way.
                        if (!netTestViewModel.testing) {
                            netTestViewModel.testing = true;
                            // PingThread is an inner class of the view model, which is why it is
                            // created with the netTestViewModel.new syntax. It starts alongside
                            // the sampler and the download below.
                            netTestViewModel.new PingThread().start();
                            // Removing pending runs first keeps only one speedSampler queued on
                            // the handler.
                            netTestViewModel.handler.removeCallbacks(netTestViewModel.speedSampler);
                            // startTime and lastRxBytes are set before the runnable is posted, so
                            // its first run already finds them.
                            netTestViewModel.startTime = System.currentTimeMillis();
                            // received bytes of this app when the test starts
                            netTestViewModel.lastRxBytes = TrafficStats.getUidRxBytes(netTestViewModel.context.getApplicationInfo().uid);
                            netTestViewModel.handler.post(netTestViewModel.speedSampler);
                            // The id returned by DownloadManager is kept in downloadId and
                            // identifies this download later.
                            netTestViewModel.downloadId = netTestViewModel.downloadManager.enqueue(netTestViewModel.downloadRequest);
                        }
                    }
                } else {
                    // Shown when no network is active or the active one is not available.
                    Toast.makeText(fragment.context, "\u8bf7\u8fde\u63a5\u7f51\u7edc\uff01", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelResult = null;
        NetTestBean viewModelResultNetTestBean = null;
        java.lang.String viewModelResultNetTestBeanGetDownloadSpeed = null;
        java.lang.String viewModelResultNetTestBeanGetUploadSpeed = null;
        NetTestViewModel viewModel = this.viewModel;
        java.lang.String viewModelResultNetTestBeanGetDelay = null;

        // 0x1b = 0x10 | 0x8 | 0x2 | 0x1 leaves out 0x4, so setting only the fragment does not
        // recompute the texts. For example, setViewModel sets 0x8, and 0x8 & 0x1b = 0x8, so the
        // block runs.
        if ((dirtyFlags & 0x1bL) != 0) {



                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.result;
                }
                // Passing null when no view model is set drops the registration of any previous
                // result LiveData.
                updateLiveDataRegistration(1, viewModelResult);


                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultNetTestBean = (NetTestBean) viewModelResult.getValue();
                }
                // Observing the bean as well means that property changes inside the current
                // result, not only a new result value, refresh the texts. Passing null drops the
                // old bean's registration.
                updateRegistration(0, viewModelResultNetTestBean);


                // With no model, no LiveData or no value, the three strings stay null and all six
                // views show empty text.
                if (viewModelResultNetTestBean != null) {
                    // read viewModel.result.getValue().getDownloadSpeed2()
                    viewModelResultNetTestBeanGetDownloadSpeed = viewModelResultNetTestBean.getDownloadSpeed2();
                    // read viewModel.result.getValue().getUploadSpeed()
                    viewModelResultNetTestBeanGetUploadSpeed = viewModelResultNetTestBean.getUploadSpeed();
                    // read viewModel.result.getValue().getDelay()
                    viewModelResultNetTestBeanGetDelay = viewModelResultNetTestBean.getDelay();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // The download speed goes to three views and the upload speed to two.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadLabel, viewModelResultNetTestBeanGetDownloadSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadLabel, viewModelResultNetTestBeanGetUploadSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.delayLabel, viewModelResultNetTestBeanGetDelay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadValue, viewModelResultNetTestBeanGetDownloadSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadValue, viewModelResultNetTestBeanGetUploadSpeed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downloadText, viewModelResultNetTestBeanGetDownloadSpeed);
        }
        // The listener is attached only on full invalidation; setViewModel or setFragment alone
        // never reattach it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.testSpeedView.setOnClickListener(this.clickCallback);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bean and 1 is the result LiveData, matching the registrations in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResult((NetTestBean) object, fieldId);
            case 1 :
                return onChangeViewModelResultObservable((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResult(NetTestBean viewModelResult, int fieldId) {
        // Only fieldId 0, the whole-object change, sets the bean bit; changes to single bean
        // properties return false here and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResultObservable(androidx.lifecycle.MutableLiveData viewModelResult, int fieldId) {
        // A new LiveData value reports fieldId 0, which sets 0x2 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 3 is the fragment and id 4 is the view model; other ids return false.
        if (3 == variableId) {
            setFragment((WangSuFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((NetTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(WangSuFragment fragment) {
        this.fragment = fragment;
        synchronized(this) {
            // 0x4 lies outside the text mask, so this only records the change; the click handler
            // reads the fragment directly at tap time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setViewModel(NetTestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 lies inside the text mask, so the next executeBindings re-reads the result and
            // re-registers both observers for the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
}
