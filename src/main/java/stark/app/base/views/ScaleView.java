/*
 * Draws a millimetre ruler across the view. Each redraw converts the screen's horizontal dpi into
 * pixels per millimetre, then steps one tick per millimetre up to the right edge and labels each
 * centimetre.
 */
package stark.app.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import app.tools.assist.listener.DeviceListener;

/**
 * A ruler in real millimetres along the view's width, from the display's density: a tick each
 * millimetre, longer ones at 5 and 10, with the centimetre number.
 */
public class ScaleView extends View {
    public DeviceListener deviceListener;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2);
    }

    /**
     * Pixels in one millimetre along x.
     */
    public float pixelsPerMillimetre() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // An inch is 25.4 mm, so a 254 dpi screen gives 10 pixels per millimetre.
        return metrics.xdpi / 25.4f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float mm = pixelsPerMillimetre();
        paint.setTextSize(3 * mm);
        for (int i = 0; i * mm <= getWidth(); i++) {
            // At 10 px/mm, i = 10 draws a 60 px tick, i = 5 a 45 px tick and i = 3 a 30 px tick.
            float length = i % 10 == 0 ? 6 * mm : i % 5 == 0 ? 4.5f * mm : 3 * mm;
            canvas.drawLine(i * mm, 0, i * mm, length, paint);
            if (i % 10 == 0) {
                // The label sits 2 px right of the centimetre tick, with its baseline at 9 mm,
                // below the 6 mm tick; i = 10 prints 1.
                canvas.drawText(String.valueOf(i / 10), i * mm + 2, 9 * mm, paint);
            }
        }
    }
}
