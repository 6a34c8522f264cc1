/*
 * Draws a layer filled with one color, as a rectangle of the model's solid width and height. The
 * paint starts from the model color, and callbacks registered through addValueCallback can replace
 * the color or color filter on each frame. draw combines the model color's alpha, the transform
 * opacity and the parent alpha into the paint alpha. It then maps the rectangle's corners through
 * the parent matrix and fills the resulting path. getBounds reports the same rectangle, mapped
 * through the layer transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import androidx.annotation.Nullable;

public class SolidColorLayer extends BaseLayer {
    public final RectF bounds = new RectF();
    public final Paint paint = new SolidPaint();
    public final float[] corners = new float[8];
    public final Path path = new Path();
    public final LayerModel layerModel;
    @Nullable public Engine<Integer, Integer> colorAnimation;
    @Nullable public Engine<ColorFilter, ColorFilter> colorFilterAnimation;

    public SolidColorLayer(LottieDrawable lottieDrawable, LayerModel layerModel) {
        super(lottieDrawable, layerModel);
        this.layerModel = layerModel;
        // Starts transparent; draw sets the real alpha on every call before anything is painted.
        paint.setAlpha(0);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(layerModel.getSolidColor());
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);

        // Overwrites whatever the superclass wrote into outBounds with the layer rectangle mapped
        // through transform.
        bounds.set(0, 0, layerModel.getSolidWidth(), layerModel.getSolidHeight());
        transform.mapRect(bounds);
        outBounds.set(bounds);
    }

    @Override
    public <T> void addValueCallback(T property, @Nullable ValueCallback<T> callback) {
        super.addValueCallback(property, callback);

        // A null callback removes the override and resets the paint: the color filter is cleared,
        // or the color goes back to the model's solid color.
        if (property == Defaults.colorFilter) {
            if (callback == null) {
                colorFilterAnimation = null;
                paint.setColorFilter(null);
            } else {
                colorFilterAnimation = new StaticKeyframeAnimation<>(callback);
            }
        } else if (property == Defaults.INT_ONE) {
            if (callback == null) {
                colorAnimation = null;
                paint.setColor(layerModel.getSolidColor());
            } else {
                colorAnimation = new StaticKeyframeAnimation<>(callback);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, @Nullable DropShadow parentDropShadow) {
        int alpha = Color.alpha(this.layerModel.getSolidColor());
        // A fully transparent model color skips drawing entirely, even if colorAnimation would
        // supply an opaque color.
        if (alpha == 0) {
            return;
        }
        // The color is set again on each frame, so a callback returning null falls back to the
        // model color.
        if (this.colorAnimation != null) {
            Integer color = this.colorAnimation.getValue();
            if (color != null) {
                this.paint.setColor(color);
            } else {
                this.paint.setColor(this.layerModel.getSolidColor());
            }
        } else {
            this.paint.setColor(this.layerModel.getSolidColor());
        }

        // Opacity of the layer transform in percent, 100 when it is not animated.
        int opacity = this.transformAnimation.getOpacity() == null
                ? 100
                : ((Integer) this.transformAnimation.getOpacity().getValue()).intValue();
        // Scales the three alphas to fractions and multiplies them. For example, model alpha 255,
        // opacity 50 and parent alpha 255 give 127.5, which is truncated to 127.
        int paintAlpha = (int) (parentAlpha / 255f * (alpha / 255f * opacity / 100f) * 255f);

        this.paint.setAlpha(paintAlpha);

        // Any shadow layer left from an earlier draw is cleared when no parent shadow is given.
        if (parentDropShadow != null) {
            parentDropShadow.applyTo(this.paint);
        } else {
            this.paint.clearShadowLayer();
        }

        if (colorFilterAnimation != null) {
            paint.setColorFilter(colorFilterAnimation.getValue());
        }

        // Nothing is drawn when the combined alpha truncates to zero.
        if (paintAlpha > 0) {
            // Fills x,y pairs for the top-left, top-right, bottom-right and bottom-left corners in
            // layer space. After mapping through parentMatrix they may form a rotated or skewed
            // quad, which is why a path is drawn rather than a rect.
            this.corners[0] = 0;
            this.corners[1] = 0;
            this.corners[2] = this.layerModel.getSolidWidth();
            this.corners[3] = 0;
            this.corners[4] = this.layerModel.getSolidWidth();
            this.corners[5] = this.layerModel.getSolidHeight();
            this.corners[6] = 0;
            this.corners[7] = this.layerModel.getSolidHeight();
            parentMatrix.mapPoints(this.corners);

            this.path.reset();
            this.path.moveTo(this.corners[0], this.corners[1]);
            this.path.lineTo(this.corners[2], this.corners[3]);
            this.path.lineTo(this.corners[4], this.corners[5]);
            this.path.lineTo(this.corners[6], this.corners[7]);
            this.path.lineTo(this.corners[0], this.corners[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
