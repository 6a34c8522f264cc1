/*
 * Circle-shaped Indicator whose radius is either a fixed value or half the larger side of a
 * target's bounds. While adjustToTarget is set, it recomputes the radius on each target change.
 * draw adds the padding to the radius and uses the given point as the centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class CircleIndicator implements Indicator {

    public static int radiusOf(Rect rect) {
        int width = rect.width();
        int height = rect.height();

        // For a 300x100 rect this gives max(300, 100) / 2 = 150, and integer division drops the
        // half from an odd side.
        return Math.max(width, height) / 2;
    }

    public int radius;
    public boolean adjustToTarget;

    public CircleIndicator() {
        // Default radius used when no target or rect is given.
        this.radius = 200;
        this.adjustToTarget = true;
    }

    public CircleIndicator(BoundedTarget target) {
        this(target.getBounds());
    }

    public CircleIndicator(Rect rect) {
        this(radiusOf(rect));
    }

    public CircleIndicator(int radius) {
        this.adjustToTarget = true;
        this.radius = radius;
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y, int padding) {
        // A zero or negative radius draws nothing, even if the padding is positive.
        if (radius > 0) {
            canvas.drawCircle(x, y, radius + padding, paint);
        }
    }

    @Override
    public void onTargetChanged(BoundedTarget target) {
        if (adjustToTarget) {
            this.radius = radiusOf(target.getBounds());
        }
    }

    public int getRadius() {
        return radius;
    }

    public boolean isAdjustToTarget() {
        return adjustToTarget;
    }

    public void setAdjustToTarget(boolean adjustToTarget) {
        this.adjustToTarget = adjustToTarget;
    }

    @Override
    public int getWidth() {
        // Reports the bare diameter, so the padding added in draw is not included in the width or
        // height.
        return radius * 2;
    }

    @Override
    public int getHeight() {
        return radius * 2;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
