/*
 * Custom view that draws a full background ring and, over it, a rounded progress arc that starts
 * at the top. Each setter changes the progress or one paint and calls invalidate, so onDraw
 * repaints. Colours and stroke widths keep the Paint defaults until the setters run.
 */
package stark.app.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A background ring with an arc over it for the progress, from 0 to 100, starting at the top.
 */
public class CircularProgressView extends View {
    /**
     * A percentage; setProgress stores it as given.
     */
    public int progress;
    public final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF oval = new RectF();

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        backPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setProgColor(int colorRes) {
        progPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /**
     * Takes a colour resource id.
     */
    public void setBackColor(int colorRes) {
        backPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setProgWidth(int width) {
        progPaint.setStrokeWidth(width);
        invalidate();
    }

    public void setBackWidth(int width) {
        backPaint.setStrokeWidth(width);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Shrinks the centred square by half the wider stroke so neither ring is cut at the view's
        // edge. Example: a 200 by 300 view with strokes of 20 and 10 gives size 200, inset 10 and
        // an oval from (10, 60) to (190, 240).
        float inset = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth()) / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + inset, (getHeight() - size) / 2 + inset,
                (getWidth() + size) / 2 - inset, (getHeight() + size) / 2 - inset);
        canvas.drawArc(oval, 0, 360, false, backPaint);
        // Starts at -90 degrees, which is the top, and sweeps clockwise. Progress 25 gives a sweep
        // of 90 degrees, so the arc ends at the right.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progPaint);
    }
}
