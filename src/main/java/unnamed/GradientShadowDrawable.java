/*
 * A shadow drawable that paints one color as a gradient, fading from that color's alpha to
 * transparent in one of four directions. A 100-entry eased alpha curve, built once for all
 * instances, scales the alpha of each gradient stop. A color set with setExplicitColor stays; a
 * color passed to applyColor is used only while no explicit color has been set. scale multiplies
 * sizes through scaleSize.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.animation.PathInterpolator;

public class GradientShadowDrawable extends EdgeShadow {
    /**
     * Alpha factors, running from 1 at index 0 down to 0 at index 99 along an ease-in-out curve.
     */
    public static final float[] ALPHA_INTERPOLATION = new float[100];

    static {
        PathInterpolator interpolator = new PathInterpolator(0.42f, 0f, 0.58f, 1f);
        final int lastIndex = ALPHA_INTERPOLATION.length - 1;
        for (int i = lastIndex; i >= 0; i--) {
            // Index i samples the curve at (99 - i) / 99: i = 0 gives input 1 and factor 1, and i
            // = 99 gives input 0 and factor 0.
            ALPHA_INTERPOLATION[i] = interpolator.getInterpolation((float) (lastIndex - i) / lastIndex);
        }
    }

    public final GradientDrawable gradient = new GradientDrawable();
    public final int[] colors = new int[ALPHA_INTERPOLATION.length];

    @ColorValue
    public int color = 0;

    public float scale = 1.2f;

    public boolean colorSet;

    public GradientShadowDrawable(int direction) {
        super(direction);
        // Any direction other than 1, 2, 4 or 8 keeps the gradient's default orientation.
        switch (direction) {
            case 1:
                gradient.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
                break;
            case 2:
                gradient.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                break;
            case 4:
                gradient.setOrientation(GradientDrawable.Orientation.RIGHT_LEFT);
                break;
            case 8:
                gradient.setOrientation(GradientDrawable.Orientation.BOTTOM_TOP);
                break;
        }
    }

    public GradientShadowDrawable(int start, @ColorValue int color) {
        this(start);
        setExplicitColor(color);
    }

    private void setColorInternal(@ColorValue int color) {
        // An equal color returns early, so the stops and the drawable stay as they are.
        if (this.color != color) {
            this.color = color;
            fillColors(color, colors);
            gradient.setColors(colors);
            setDrawable(gradient);
        }
    }

    public static void fillColors(int color, int[] colors) {
        for (int i = colors.length - 1; i >= 0; i--) {
            // Each stop keeps the red, green and blue values and scales only the alpha. For
            // example, alpha 200 with factor 0.5 gives 100, and the cast truncates any fraction.
            colors[i] =
                    Color.argb(
                            (int) (ALPHA_INTERPOLATION[i] * Color.alpha(color)),
                            Color.red(color),
                            Color.green(color),
                            Color.blue(color));
        }
    }

    @ColorValue
    public int getColor() {
        return color;
    }

    public float getScale() {
        return scale;
    }

    /**
     * Set the color to use. This will override any color passed to {@link #applyColor(int)}.
     *
     * @param color The color to use as the start color of the gradient.
     */
    public void setExplicitColor(@ColorValue int color) {
        colorSet = true;
        setColorInternal(color);
    }

    public void setScale(float scale) {
        // Zero is allowed and makes every scaled size 0.
        if (scale < 0) {
            throw new IllegalArgumentException("Scale must not be negative.");
        }
        this.scale = scale;
        invalidateSize();
    }

    @Override
    public void applyColor(@ColorValue int color) {
        // Once setExplicitColor has run, colors from applyColor are ignored.
        if (!colorSet) {
            setColorInternal(color);
        }
    }

    @Override
    public int scaleSize(int size) {
        // The cast truncates toward zero: size 10 at the default 1.2 gives 12, and size 7 gives 8
        // (from 8.4).
        return (int) (size * scale);
    }
}
