/*
 * Copies each animated value into the CircularProgressView's progress field and invalidates the
 * view so it redraws at that value.
 */
package app.ui.anim;

import android.animation.ValueAnimator;

import stark.app.base.views.CircularProgressView;

/**
 * 圆形进度条动画监听器
 */
public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CircularProgressView progressView;

    public ProgressUpdateListener(CircularProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws.
        int progress = (Integer) animation.getAnimatedValue();
        progressView.progress = progress;
        progressView.invalidate();
    }
}
