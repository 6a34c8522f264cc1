package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import org.jetbrains.annotations.Nullable;

public class TooltipDrawable extends Drawable {
    public static final String TAG = "TooltipTextDrawable";
    public static final float MAX_ALPHA = 255f;
    public static final float DEFAULT_SCALE = 1.4f;

    public final Paint fillPaint;
    public final Paint strokePaint;

    public final float radius;
    public final float arrowRatio;
    public final RectF bounds;
    public final Path arrowPath;
    public final Point tmpPoint = new Point();
    public final Rect tmpRect = new Rect();

    public Point anchor;
    public Tooltip.Gravity2 gravity;
    public int padding = 0;
    public int arrowSize = 0;

    public TooltipDrawable(Context context, Tooltip.Builder builder) {
        TypedArray a = context.getTheme()
                .obtainStyledAttributes(null, com.lanretix.android.UtaPass.R.styleable.TooltipDrawable,
                        builder.defStyleAttr, builder.defStyleRes);

        // Indices are positions in the TooltipDrawable styleable array; defaults are a 4px radius
        // and a 2px stroke.
        radius = a.getDimensionPixelSize(9, 4);
        int lineWidth = a.getDimensionPixelSize(18, 2);
        int color = a.getColor(3, 0);
        int strokeColor = a.getColor(17, 0);
        arrowRatio = a.getFloat(2, DEFAULT_SCALE);

        // Must come after the last read from the array.
        a.recycle();

        bounds = new RectF();

        // A transparent colour leaves the paint null, and draw() then skips that pass.
        if (color != Color.TRANSPARENT) {
            fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            fillPaint.setColor(color);
            fillPaint.setStyle(Paint.Style.FILL);
        } else {
            fillPaint = null;
        }

        if (strokeColor != Color.TRANSPARENT) {
            strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            strokePaint.setColor(strokeColor);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeWidth(lineWidth);
        } else {
            strokePaint = null;
        }
        arrowPath = new Path();
    }

    /**
     * Limit anchor point into boundary if anchor want to move out of boundary
     *
     * @param left     boundary left
     * @param top      boundary top
     * @param right    boundary right
     * @param bottom   boundary bottom
     * @param anchorPt anchor position
     */
    public static void clampPoint(int left, int top, int right, int bottom, Point anchorPt) {
        //limit anchor point into boundary if anchor want to move out of boundary
        if (anchorPt.y < top) {
            // Edges are inclusive. x is tested with two separate checks, so if left exceeds right,
            // x ends at right.
            anchorPt.y = top;
        } else if (anchorPt.y > bottom) {
            anchorPt.y = bottom;
        }

        if (anchorPt.x < left) {
            anchorPt.x = left;
        }

        if (anchorPt.x > right) {
            anchorPt.x = right;
        }
    }

    /**
     * Calculate arrow position to match its anchor and move to prevent it crossing tooltip boundary when necessary
     *
     * @param left      left boundary of tooltip
     * @param top       top boundary of tooltip
     * @param right     right boundary of tooltip
     * @param bottom    bottom boundary of tooltip
     * @param maxBottom largest y the arrow may reach
     * @param minRight  largest x the arrow may reach
     * @param minTop    smallest y the arrow may reach
     * @param maxLeft   smallest x the arrow may reach
     * @param tmpPoint  receives the adjusted anchor position
     * @param anchorPt  the anchor position
     * @param arrowDir  the position of our arrow
     * @param arrowSize size in pixels of the arrow
     * @return true if the anchor lies within the tooltip span for the arrow direction
     */
    public static boolean adjustPointToArrow(
            int left,
            int top,
            int right,
            int bottom,
            float maxBottom,
            float minRight,
            float minTop,
            float maxLeft,
            Point tmpPoint,
            Point anchorPt,
            Tooltip.Gravity2 arrowDir,
            int arrowSize) {
        // tmpPoint gets the result; anchorPt is left unchanged.
        tmpPoint.set(anchorPt.x, anchorPt.y);
        //detect whether anchor is targeting the tooltip and move this point to make sure it is in the target area
        if (arrowDir == Tooltip.Gravity2.RIGHT || arrowDir == Tooltip.Gravity2.LEFT) {
            // A side arrow is drawn only if the anchor's y lies within top..bottom. Its base (y +
            // top ± arrowSize) is then kept between the rounded corners. Example: top 10, bottom
            // 100, radius 4, arrowSize 6: maxBottom 96, and y 85 gives 101 > 96, so y becomes 96 -
            // 6 - 10 = 80.
            if (tmpPoint.y >= top && tmpPoint.y <= bottom) {
                if (tmpPoint.y + top + arrowSize > maxBottom) {
                    tmpPoint.y = (int) (maxBottom - arrowSize - top);
                } else if (tmpPoint.y + top - arrowSize < minTop) {
                    tmpPoint.y = (int) (minTop + arrowSize - top);
                }
                return true;
            }
        } else if (tmpPoint.x >= left
                && tmpPoint.x <= right
                && tmpPoint.x >= left
                && tmpPoint.x <= right
        ) {
            // Same shift along x for arrows on the top or bottom edge, bounded by the corner
            // offsets.
            if (tmpPoint.x + left + arrowSize > minRight) {
                tmpPoint.x = (int) (minRight - arrowSize - left);
            } else if (tmpPoint.x + left - arrowSize < maxLeft) {
                tmpPoint.x = (int) (maxLeft + arrowSize - left);
            }
            return true;
        }
        return false;
    }

    public void updatePath(Rect viewRect) {
        // Padding shrinks the body so the arrow tip has room up to the view edge.
        int left = viewRect.left + padding;
        int top = viewRect.top + padding;
        int right = viewRect.right - padding;
        int bottom = viewRect.bottom - padding;

        float xOffsetRight = right - radius;
        float xOffsetLeft = left + radius;
        float yOffsetTop = top + radius;
        float yOffsetBottom = bottom - radius;

        if (anchor != null && gravity != null) {
            buildArrowPath(viewRect,
                    left,
                    top,
                    right,
                    bottom,
                    yOffsetBottom,
                    xOffsetRight,
                    yOffsetTop,
                    xOffsetLeft);
        } else {
            // Without an anchor or gravity, the outline is a plain rounded rectangle.
            bounds.set(left, top, right, bottom);
            arrowPath.reset();
            arrowPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        }
    }

    public final void buildArrowPath(
            Rect viewRect,
            int left,
            int top,
            int right,
            int bottom,
            float yOffsetBottom,
            float xOffsetRight,
            float yOffsetTop,
            float xOffsetLeft
    ) {
        boolean anchorIsTarget = adjustPointToArrow(
                left,
                top,
                right,
                bottom,
                yOffsetBottom,
                xOffsetRight,
                yOffsetTop,
                xOffsetLeft,
                tmpPoint,
                anchor,
                gravity,
                arrowSize
        );
        // Keeps the point inside the body even when the anchor was not a target.
        clampPoint(left, top, right, bottom, tmpPoint);

        // Traced clockwise from the top-left corner. An arrow goes into the edge facing away from
        // the gravity name: BOTTOM draws it on the top edge, pointing up.
        arrowPath.reset();
        arrowPath.moveTo(left + radius, top);
        if (anchorIsTarget && gravity == Tooltip.Gravity2.BOTTOM) {
            arrowPath.lineTo(tmpPoint.x + left - arrowSize, top);
            // The tip reaches arrowSize past the edge. With padding 14 and ratio 1.4 that is 10px,
            // inside the padding.
            arrowPath.lineTo(tmpPoint.x + left, top - arrowSize);
            arrowPath.lineTo(tmpPoint.x + left + arrowSize, top);
        }
        arrowPath.lineTo(right - radius, top);
        arrowPath.quadTo(right, top, right, top + radius);
        if (anchorIsTarget && gravity == Tooltip.Gravity2.LEFT) {
            arrowPath.lineTo(right, tmpPoint.y + top - arrowSize);
            // The tip touches the view's own edge rather than the padded one.
            arrowPath.lineTo(viewRect.right, tmpPoint.y + top);
            arrowPath.lineTo(right, tmpPoint.y + top + arrowSize);
        }
        arrowPath.lineTo(right, bottom - radius);
        arrowPath.quadTo(right, bottom, right - radius, bottom);
        if (anchorIsTarget && gravity == Tooltip.Gravity2.TOP) {
            arrowPath.lineTo(tmpPoint.x + left + arrowSize, bottom);
            arrowPath.lineTo(tmpPoint.x + left, viewRect.bottom);
            arrowPath.lineTo(left + tmpPoint.x - arrowSize, bottom);
        }
        arrowPath.lineTo(left + radius, bottom);
        arrowPath.quadTo(left, bottom, left, bottom - radius);
        if (anchorIsTarget && gravity == Tooltip.Gravity2.RIGHT) {
            arrowPath.lineTo(left, tmpPoint.y + top + arrowSize);
            arrowPath.lineTo(viewRect.left, tmpPoint.y + top);
            arrowPath.lineTo(left, tmpPoint.y + top - arrowSize);
        }
        arrowPath.lineTo(left, top + radius);
        arrowPath.quadTo(left, top, left + radius, top);
    }

    /**
     * (read-only) Drawable corner radius
     */
    public float getRadius() {
        return radius;
    }

    @Override
    public void draw(Canvas canvas) {
        if (fillPaint != null) {
            // Fill is drawn before the stroke so the stroke stays visible on top.
            canvas.drawPath(arrowPath, fillPaint);
        }

        if (strokePaint != null) {
            canvas.drawPath(arrowPath, strokePaint);
        }
    }

    /**
     * Update the arrow direction, padding and anchor, rebuilding the path when bounds are already set
     *
     * @param arrowDir   the direction of the arrow
     * @param size       the padding; the arrow size is derived from it
     * @param anchorView the point the tooltip is directed to, or null
     */
    public void setArrow(Tooltip.Gravity2 arrowDir, int size, @Nullable Point anchorView) {
        // Nothing changed, so the path is not rebuilt.
        if (arrowDir == gravity
                && size == padding
                && UiUtils.objectsEqual(anchor, anchorView)) {
            return;
        }
        gravity = arrowDir;
        padding = size;
        // Example: padding 14 with the default ratio 1.4 gives an arrow size of 10.
        arrowSize = (int) (size / arrowRatio);

        if (anchorView != null) {
            // Copied so later changes to the caller's Point do not move the arrow.
            anchor = new Point(anchorView);
        } else {
            anchor = null;
        }
        // With empty bounds the path is built later, in onBoundsChange.
        if (!getBounds().isEmpty()) {
            updatePath(getBounds());
            invalidateSelf();
        }
    }

    @Override
    public int getAlpha() {
        return fillPaint != null ? fillPaint.getAlpha() : 0;
    }

    @Override
    public void setAlpha(int alpha) {
        if (fillPaint != null) {
            fillPaint.setAlpha(alpha);
        }
        if (strokePaint != null) {
            strokePaint.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Pixels outside the path are left unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void getOutline(Outline outline) {
        copyBounds(tmpRect);
        // The outline follows the padded body, not the arrow.
        tmpRect.inset(padding, padding);
        outline.setRoundRect(tmpRect, getRadius());
        if (getAlpha() < MAX_ALPHA) {
            // A zero outline alpha hides the shadow whenever the fill is not fully opaque.
            outline.setAlpha(0f);
        }
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The path depends on the bounds, so each resize rebuilds it.
        updatePath(bounds);
    }
}
