/*
 * Draws short lines on a 5 by 5 grid of points, each line's length and direction taken from the
 * velocity that the parent MotionLayoutListener reports at that point, scaled by telltalesScale.
 * Tail color, velocity mode and scale come from XML attributes, which every constructor reads
 * through initAttributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewParent;

import androidx.constraintlayout.widget.R;
import androidx.annotation.NonNull;

/**
 * View to help with debugging ConstraintLayout build in debug mode.
 * Placed under a motion layout, it draws the velocity of a 5x5 grid of points as short tails.
 */
public class MotionTelltalesView extends MockLabelView {
    public static final String TAG = "MotionTelltales";

    public MotionLayoutListener motionLayout;
    public Paint paint = new Paint();
    public float[] mapPoints = new float[2];
    public Matrix matrix = new Matrix();
    public int telltalesType = 0;
    /**
     * Default tail color, opaque magenta, used when the tail color attribute is absent.
     */
    public int telltalesColor = 0xFFFF00FF;
    /**
     * Multiplier applied to each velocity before drawing; 0.25 turns a velocity of 40 into a tail
     * 10 pixels long.
     */
    public float telltalesScale =0.25f;

    public MotionTelltalesView(final Context context) {
        super(context);
        initAttributes(context, null);
    }

    public MotionTelltalesView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public MotionTelltalesView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Reads only the three telltales attributes and leaves each field at its current value when
     * its attribute is missing; the TypedArray is recycled before the paint gets the final color.
     */
    public final void initAttributes(final Context context, final AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MotionTelltales);
            final int indexCount = a.getIndexCount();

            for (int i = 0; i < indexCount; i++) {
                final int attr = a.getIndex(i);
                if (attr == R.styleable.MotionTelltales_telltales_tailColor) {
                    telltalesColor = a.getColor(attr, telltalesColor);
                }
                else if (attr == R.styleable.MotionTelltales_telltales_velocityMode) {
                    telltalesType = a.getInt(attr, telltalesType);
                }
                else if (attr == R.styleable.MotionTelltales_telltales_tailScale) {
                    telltalesScale = a.getFloat(attr, telltalesScale);
                }
            }
            a.recycle();
        }
        paint.setColor(telltalesColor);
        paint.setStrokeWidth(5);


    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        super.onDraw(canvas);
        // The inverse of this view's own transform is refreshed on every frame so that velocities
        // are mapped into the view's untransformed coordinates.
        getMatrix().invert(matrix);
        // The first draw only finds the parent and returns without drawing, so tails appear from
        // the next draw on; nothing is ever drawn if the parent is not a MotionLayoutListener.
        if (motionLayout == null) {
            final ViewParent parent = getParent();
            if (parent instanceof MotionLayoutListener) {
                motionLayout =  (MotionLayoutListener) parent;
                return;
            }
        } else {
            int  width = getWidth();
            int  height = getHeight();
            // Five fractions along each axis give 25 sample points, all kept away from the edges.
            float[] positons = new float[]{.1f, .25f, .5f, .75f, .9f};
            for (int j = 0; j < positons.length; j++) {
                float yPoss = positons[j];
                for (int i = 0; i < positons.length; i++) {
                    float xpos =  positons[i];

                    motionLayout.getViewVelocity(this, xpos, yPoss, mapPoints, telltalesType);

                    matrix.mapVectors(mapPoints);
                    // A point at xpos 0.25 in a 200 pixel wide view starts at x0 = 50; a mapped x
                    // velocity of 40 at scale 0.25 ends the tail at x1 = 40, so tails point
                    // against the motion.
                    float x0 = width * xpos;
                    float y0 = height * yPoss;
                    float x1 = x0 - mapPoints[0] * telltalesScale;
                    float y1 = y0 - mapPoints[1] * telltalesScale;
                    matrix.mapVectors(mapPoints);

                    canvas.drawLine(x0, y0, x1, y1, paint);
                }
            }
        }
    }

    @Override
    public void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);
        // Requests a redraw after every layout so that the tails follow the new size.
        postInvalidate();
    }

    /**
     * Stores the text in the inherited label and requests a new layout; a null text throws.
     */
    public void setText(final CharSequence text) {
        label = text.toString();
        requestLayout();
    }
}
