/*
 * On select, replaces the main container's fragment with the one at that index in MainViewModel's
 * list; on back, shows the content layout and plays the given animation on the slide layout. It
 * matches MainPageListener apart from that class's log line.
 */
package app.viewmodel;

import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.fragment.app.Fragment;

import app.device.listener.DeviceListener;

public class FallbackPageListener implements DeviceListener {
    public final MainViewModel viewModel;
    public final TranslateAnimation slideAnimation;

    public FallbackPageListener(MainViewModel viewModel, TranslateAnimation slideAnimation) {
        this.viewModel = viewModel;
        this.slideAnimation = slideAnimation;
    }

    @Override
    public void onSelect(int pos) {
        Fragment fragment = viewModel.fragments.get(pos);
        MainViewModel.showFragment(viewModel, fragment);
    }

    @Override
    public void onBack() {
        viewModel.binding.contentLayout.setVisibility(View.VISIBLE);
        viewModel.binding.slideLayout.startAnimation(slideAnimation);
    }
}
