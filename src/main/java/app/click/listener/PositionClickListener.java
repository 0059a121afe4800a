/*
 * Click listener that fixes a list position at construction and forwards each click, with that
 * position and the clicked view, to an ItemClickCallback.
 */
package app.click.listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickCallback callback;

    /**
     * Fixed for this listener's lifetime; if the item moves, a new listener is needed to report
     * its new position.
     */
    public final int position;

    public PositionClickListener(ItemClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        callback.onItemClick(position,v);
    }

    public interface ItemClickCallback {
        void onItemClick(int position,View view);
    }
}
