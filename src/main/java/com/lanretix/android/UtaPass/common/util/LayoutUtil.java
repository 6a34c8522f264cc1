package com.lanretix.android.UtaPass.common.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

/**
 * Size helpers for laying out views: dp to pixel conversion and the heights of the system bars.
 */
public class LayoutUtil {

    /** Screen width, in dp, that the layouts scaled by convertDpToPixelByRatio were designed for. */
    private static final float DESIGN_SCREEN_WIDTH_DP = 360f;

    /** Corner radius, in dp, of the drawables made by getRectangleDrawable. */
    private static final float RECTANGLE_CORNER_RADIUS_DP = 4f;

    /**
     * Converts dp to pixels for the screen density, rounded to the nearest pixel, e.g. 4 dp at
     * density 3.0 gives 12. A null context uses the system density.
     */
    public static int convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }

    public static int convertDpToPixel(Context context, int dp) {
        return convertDpToPixel(context, (float) dp);
    }

    /**
     * Converts dp to pixels scaled by the ratio of the screen width to the 360 dp design width,
     * so that a margin keeps the same share of the screen on narrow and wide devices.
     */
    public static int convertDpToPixelByRatio(Context context, float dp) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return Math.round(dp * metrics.widthPixels / DESIGN_SCREEN_WIDTH_DP);
    }

    /**
     * The height of the status bar in pixels, 0 when the system has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The height of the action bar from the theme's actionBarSize, in pixels; 56 dp when the
     * theme has none.
     */
    public static int getActionBarHeight(Context context) {
        if (context != null) {
            TypedValue typedValue = new TypedValue();
            if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                return TypedValue.complexToDimensionPixelSize(typedValue.data,
                        context.getResources().getDisplayMetrics());
            }
        }
        return convertDpToPixel(context, 56f);
    }

    /**
     * Wraps the bitmap in a drawable with slightly rounded corners (4 dp).
     */
    public static Drawable getRectangleDrawable(Context context, Bitmap bitmap) {
        Resources resources = context != null ? context.getResources() : Resources.getSystem();
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(resources, bitmap);
        drawable.setCornerRadius(convertDpToPixel(context, RECTANGLE_CORNER_RADIUS_DP));
        drawable.setAntiAlias(true);
        return drawable;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        return context != null ? context.getResources().getDisplayMetrics()
                : Resources.getSystem().getDisplayMetrics();
    }
}
