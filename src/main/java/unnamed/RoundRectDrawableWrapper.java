/*
 * Decoration that draws a pill-shaped rounded rectangle centred on a point. Its size comes from a
 * bounds Rect and is scaled by scale. Unless inset is set, the width is widened by the scaled
 * height.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

public class RoundRectDrawableWrapper implements Decoration {
    public boolean inset;
    public int width;
    public int height;
    public float scale = 1.0f;

    public RoundRectDrawableWrapper (BoundsTarget bounds){
        this(bounds.getBounds());
    }

    public RoundRectDrawableWrapper(Rect rect) {
        inset = false;
        height = rect.height();
        width = rect.width();
    }

    @Override
    public void draw(Canvas canvas, Paint paint, int x, int y, int width) {
        // The width parameter shadows the field. getWidth() gives the shape's width, while the
        // parameter expands each side. With x 100, getWidth 60 and width 2, the left edge is 68
        // and the right edge 132.
        RectF rectF = new RectF(FloatUtils.toFloat(x - getWidth() / 2) - width,
            FloatUtils.toFloat(y - getHeight() / 2 ) - width,
            FloatUtils.toFloat(x + getWidth() /2 ) + width,
            FloatUtils.toFloat(y + getHeight() / 2 ) + width);

        // Both corner radii are half the scaled height, using integer division. A height of 20
        // gives radius 10, so the ends are fully round.
        canvas.drawRoundRect(rectF, getHeight() / 2, getHeight() / 2, paint);
    }

    @Override
    public void updateBounds(BoundsTarget bounds) {
        Rect rect = bounds.getBounds();
        width = rect.width();
        height = rect.height();
    }

    public boolean isInset() {
        return inset;
    }

    public RoundRectDrawableWrapper setScale(float scale) {
        this.scale = scale;
        return this;
    }

    public void setInset(boolean inset) {
        this.inset = inset;
    }

    @Override
    public int getHeight() {
        // Equals height times scale, truncated to int. Height 20 with scale 1.5 gives 30.
        return (int) (height + height * (scale - 1));
    }

    @Override
    public int getWidth() {
        // Adds one scaled height when not inset. Width 40 and height 20 at scale 1 give 60.
        return width + (inset ? 0 : getHeight());
    }
}
