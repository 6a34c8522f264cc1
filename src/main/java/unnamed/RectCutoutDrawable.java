/*
 * Draws a shape with a rectangle cut out of it; the rectangle is kept in the drawable's state
 * object, and empty bounds mean no cutout. The factories always build ClipCutoutDrawable, which
 * clips the rectangle away from the canvas before drawing the shape. LayerCutoutDrawable instead
 * draws the shape first, then erases the rectangle with a DST_OUT paint inside an offscreen layer
 * or the view's hardware layer. Setting new bounds invalidates the drawable only when a coordinate
 * actually changes.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RectCutoutDrawable extends Interpolator2 {
    @NonNull
    public RectCutoutState shapeState;

    public static RectCutoutDrawable createFromState(RectCutoutState state) {
        return createDrawable(state);
    }

    public static RectCutoutDrawable createDrawable(@NonNull RectCutoutState state) {
        return new ClipCutoutDrawable(state);
    }

    /**
     * A null model is replaced by a new ShapeAppearanceBuilder. Bounds start as an empty RectF, so
     * nothing is cut out until setBounds gives them an area.
     */
    public static RectCutoutDrawable createDefault(@Nullable ShapeAppearanceBuilder shapeAppearanceModel) {
        if (shapeAppearanceModel == null) {
            shapeAppearanceModel = new ShapeAppearanceBuilder();
        }
        return createDrawable(new RectCutoutState(shapeAppearanceModel, new RectF()));
    }

    public RectCutoutDrawable(@NonNull RectCutoutState state) {
        super(state);
        shapeState = state;
    }

    @Override
    @NonNull
    public Drawable mutate() {
        // The copy constructor keeps the same RectF, so after mutate this drawable still shares
        // its bounds object with the state it was copied from.
        shapeState = new RectCutoutState(this.shapeState);
        return this;
    }

    public boolean hasBounds() {
        // RectF.isEmpty is true when left >= right or top >= bottom, so a zero-width or inverted
        // rectangle counts as no bounds.
        return !RectCutoutState.getBounds(shapeState).isEmpty();
    }

    public void reset() {
        // An all-zero rectangle is empty, which turns the cutout off in drawShape.
        setBounds(0.0f, 0.0f, 0.0f, 0.0f);
    }

    public void setBounds(float entireContentBoundLeft, float entireContentBoundTop, float contentRight, float contentBottom) {
        // Each coordinate is compared separately. For example, setBounds(0, 0, 10, 10) called
        // twice invalidates only on the first call.
        if (entireContentBoundLeft != RectCutoutState.getBounds(shapeState).left || entireContentBoundTop != RectCutoutState.getBounds(shapeState).top || contentRight != RectCutoutState.getBounds(shapeState).right || contentBottom != RectCutoutState.getBounds(shapeState).bottom) {
            RectCutoutState.getBounds(shapeState).set(entireContentBoundLeft, entireContentBoundTop, contentRight, contentBottom);
            invalidateSelf();
        }
    }

    public void setBounds(@NonNull RectF contentBounds) {
        setBounds(contentBounds.left, contentBounds.top, contentBounds.right, contentBounds.bottom);
    }

    @TargetApi(18)
    public static class ClipCutoutDrawable extends RectCutoutDrawable {
        public ClipCutoutDrawable(@NonNull RectCutoutState state) {
            super(state);
        }

        @Override
        public void drawShape(@NonNull Canvas canvas) {
            // With empty bounds the full shape is drawn, with no clip and no save/restore.
            if (RectCutoutState.getBounds(shapeState).isEmpty()) {
                super.drawShape(canvas);
                return;
            }
            canvas.save();
            // clipOutRect exists from API 26; older versions get the same excluded area through
            // clipRect with Region.Op.DIFFERENCE.
            if (Build.VERSION.SDK_INT >= 26) {
                canvas.clipOutRect(RectCutoutState.getBounds(shapeState));
            } else {
                canvas.clipRect(RectCutoutState.getBounds(shapeState), Region.Op.DIFFERENCE);
            }
            super.drawShape(canvas);
            // Restoring removes the clip, so it does not affect anything drawn after the shape.
            canvas.restore();
        }
    }

    // Cuts the bounds out by painting over them with DST_OUT on a separate layer.
    public static class LayerCutoutDrawable extends RectCutoutDrawable {
        public Paint clipPaint;
        public int saveCount;

        public LayerCutoutDrawable(@NonNull RectCutoutState state) {
            super(state);
        }

        @Override
        public void drawShape(@NonNull Canvas canvas) {
            super.drawShape(canvas);
            // The rectangle is drawn after the shape, so the DST_OUT paint erases the shape's
            // pixels under it.
            canvas.drawRect(RectCutoutState.getBounds(shapeState), getClipPaint());
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            // Each path through beginClip must be matched by restoreLayer: saveLayer runs only
            // when the callback is not a View, and restoreLayer restores only in that same case.
            beginClip(canvas);
            super.draw(canvas);
            restoreLayer(canvas);
        }

        public final Paint getClipPaint() {
            if (clipPaint == null) {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG. The paint is opaque white (-1), so DST_OUT
                // leaves no destination alpha where it draws; it is created once and reused.
                clipPaint = new Paint(1);
                clipPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                clipPaint.setColor(-1);
                clipPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            }
            return clipPaint;
        }

        public final void restoreLayer(@NonNull Canvas canvas) {
            if (!isViewCallback(getCallback())) {
                canvas.restoreToCount(this.saveCount);
            }
        }

        public final void beginClip(@NonNull Canvas canvas) {
            Drawable.Callback callback = getCallback();
            if (isViewCallback(callback)) {
                View view = (View) callback;
                // Layer type 2 is View.LAYER_TYPE_HARDWARE. The view's own layer gives DST_OUT a
                // target to erase into, in place of a canvas layer; it is set once and then left
                // on.
                if (view.getLayerType() != 2) {
                    view.setLayerType(2, null);
                    return;
                }
                return;
            }
            saveLayer(canvas);
        }

        public final void saveLayer(@NonNull Canvas canvas) {
            // The layer covers the whole canvas. The returned count is kept so that restoreToCount
            // unwinds exactly to this point.
            this.saveCount = canvas.saveLayer(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight(), null);
        }

        public final boolean isViewCallback(Drawable.Callback callback) {
            return callback instanceof View;
        }
    }

    public static final class RectCutoutState extends Interpolator2.ShapeState {
        @NonNull
        public final RectF bounds;

        public RectCutoutState(@NonNull ShapeAppearanceBuilder shapeAppearanceModel, @NonNull RectF contentBounds) {
            super(shapeAppearanceModel, null);
            this.bounds = contentBounds;
        }

        public RectCutoutState(@NonNull RectCutoutState other) {
            super(other);
            // The copy refers to the same RectF as other, so bounds set through either state are
            // seen by both.
            this.bounds = other.bounds;
        }

        public static RectF getBounds(RectCutoutState state) {
            return state.bounds;
        }

        @Override
        @NonNull
        public Drawable newDrawable() {
            // Drawables made from one state share that state object, and with it the same bounds.
            Interpolator2 drawable = RectCutoutDrawable.createFromState(this);
            drawable.invalidateSelf();
            return drawable;
        }
    }
}
