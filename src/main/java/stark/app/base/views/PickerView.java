/*
 * Custom view that draws data as a column of centred text, with the selected item black and the
 * others grey. onTouchEvent changes selected as the finger drags and tells the listener, and
 * onDraw places every item relative to the selected one.
 */
package stark.app.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical picker: the centred item is the selected one, dragging moves the selection, and each
 * change calls the listener.
 */
public class PickerView extends View {
    public List<String> data = new ArrayList<>();
    public int selected;
    public OnSelectListener listener;
    public float lastY;
    public final float itemHeight;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Forty density-independent pixels converted to pixels; the text size is half of this.
        itemHeight = 40 * getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(itemHeight / 2);
    }

    public void setData(List<String> data) {
        this.data = data;
        // Resets the selection to the first item without calling the listener.
        selected = 0;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Returning true here is what lets the view receive the moves that follow.
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging up by one item height brings the next item to the centre.
                int steps = (int) ((lastY - event.getY()) / itemHeight);
                if (steps != 0) {
                    // Only whole steps are taken off lastY, so the leftover distance counts toward
                    // the next step. Example: with an item height of 100, a touch down at 500 and
                    // a move to 330 give one step and lastY 400.
                    lastY -= steps * itemHeight;
                    // Clamps the new position to the list. With empty data this gives 0, which
                    // equals selected, so nothing fires.
                    int position = Math.max(0, Math.min(data.size() - 1, selected + steps));
                    if (position != selected) {
                        selected = position;
                        invalidate();
                        if (listener != null) {
                            listener.onSelect(data.get(selected), selected);
                        }
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getHeight() / 2f;
        for (int i = 0; i < data.size(); i++) {
            float y = centre + (i - selected) * itemHeight;
            // Skips items that lie more than one item height above or below the view.
            if (y < -itemHeight || y > getHeight() + itemHeight) {
                continue;
            }
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            // Places the baseline a sixth of an item below the slot centre, which roughly centres
            // text whose size is half an item.
            canvas.drawText(data.get(i), getWidth() / 2f, y + itemHeight / 6, paint);
        }
    }

    public interface OnSelectListener {
        void onSelect(String text, int position);
    }
}
