/*
 * Custom view that draws data as one polyline across its full width and height. setData keeps the
 * list it is given rather than a copy and asks for a redraw.
 */
package stark.app.base.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Line chart of speeds, scaled so that the largest one reaches the top.
 */
public class GQView extends View {
    public ArrayList<Float> data = new ArrayList<>();
    public final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();

    public GQView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(4);
        linePaint.setColor(Color.parseColor("#1E88E5"));
    }

    public void setData(ArrayList<Float> data) {
        this.data = data;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0;
        for (Float value : data) {
            max = Math.max(max, value);
        }
        // Fewer than two points, or no positive value, draws nothing. This also keeps the
        // divisions below from dividing by zero.
        if (data.size() < 2 || max <= 0) {
            return;
        }
        path.reset();
        // Spreads the points evenly from x 0 to the full width.
        float stepX = (float) getWidth() / (data.size() - 1);
        for (int i = 0; i < data.size(); i++) {
            // Scales each value against max from the bottom edge. Example: height 100 and data 2,
            // 4, 1 give max 4 and y values 50, 0 and 75.
            float y = getHeight() - data.get(i) / max * getHeight();
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * stepX, y);
            }
        }
        canvas.drawPath(path, linePaint);
    }
}
