/*
 * Routes DeviceListener callbacks: a selected index is logged and its fragment from
 * MainViewModel's list is shown, and back makes the content layout visible and plays the slide
 * animation on the slide layout.
 */
package app.viewmodel;

import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

import app.device.listener.DeviceListener;

public class MainPageListener implements DeviceListener {
    public final MainViewModel viewModel;
    public final TranslateAnimation slideAnimation;

    public MainPageListener(MainViewModel viewModel, TranslateAnimation slideAnimation) {
        this.viewModel = viewModel;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void onSelect(int pos) {
        Log.e("MainViewModel","index:"+pos);
        // pos must be a valid index into fragments, or get throws.
        Fragment fragment = viewModel.fragments.get(pos);
        MainViewModel.showFragment(viewModel, fragment);
    }

    @Override
    public void onBack() {
        viewModel.binding.contentLayout.setVisibility(View.VISIBLE);
        viewModel.binding.slideLayout.startAnimation(slideAnimation);
    }
}
