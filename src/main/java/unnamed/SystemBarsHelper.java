package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.Window;
import androidx.annotation.Nullable;
import javax.annotation.Nonnull;

/**
 * Contains helper methods which apply to both the status bar and the navigation bar.
 */
@ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY_GROUP)
public class SystemBarsHelper {
    /**
     * Out of 255, so 128 is about 50% opacity.
     */
    public static final int SCRIM_ALPHA = 128;

    /**
     * Sets the status and navigation bar colors and status and navigation bar icons to match the
     * Window's current background.
     *
     * @param window The Window which bars need to change.
     * @param lightTheme If true the bars are made transparent and the content is drawn behind them.
     */
    public static void setLightSystemBars(@Nonnull Window window, boolean lightTheme) {
        applySystemBarColors(window, lightTheme, null, null);
    }

    /**
     * Sets status and navigation bar colors and status and navigation bar icons to consider bar
     * backgrounds.
     *
     * @param window The Window which bar needs to change.
     * @param lightTheme If true the bars are made transparent and the content is drawn behind them.
     * @param lightStatusBarBackground The background of the status bar
     * @param lightNavigationBarBackground The background of the navigation bar.
     */
    public static void applySystemBarColors(
            @Nonnull Window window,
            boolean lightTheme,
            @Nullable @ColorInt Integer lightStatusBarBackground,
            @Nullable @ColorInt Integer lightNavigationBarBackground) {

        // A null or fully transparent background falls back to the window's colorBackground, or
        // black if that attribute is missing.
        boolean statusUsePivotColor =
                lightStatusBarBackground == null || lightStatusBarBackground == Color.TRANSPARENT;
        boolean navUsePivotColor =
                lightNavigationBarBackground == null || lightNavigationBarBackground == Color.TRANSPARENT;

        if (statusUsePivotColor || navUsePivotColor) {
            int backgroundColor =
                    MaterialColorHelper.getColor(window.getContext(), android.R.attr.colorBackground, Color.BLACK);

            if (statusUsePivotColor) {
                lightStatusBarBackground = backgroundColor;
            }

            if (navUsePivotColor) {
                lightNavigationBarBackground = backgroundColor;
            }
        }

        // Content is drawn behind the system bars when lightTheme is set.
        WindowInsetsControllerCompat.setDecorFitsSystemWindows(window, !lightTheme);

        // Then update the colors.
        int statusBarColor = getStatusBarColor(window.getContext(), lightTheme);
        int navigationBarColor = getNavigationBarColor(window.getContext(), lightTheme);
        window.setStatusBarColor(statusBarColor);
        window.setNavigationBarColor(navigationBarColor);

        // Re-adjust the icon colors if necessary.
        boolean lightStatusBar =
                isLightColorOrDefault(statusBarColor, MaterialColorHelper.isColorLight(lightStatusBarBackground));
        boolean lightNavigationBar =
                isLightColorOrDefault(navigationBarColor, MaterialColorHelper.isColorLight(lightNavigationBarBackground));
        setLightStatusBarIcons(window, lightStatusBar);
        setLightNavigationBarIcons(window, lightNavigationBar);
    }

    // Below API 27 a transparent navigation bar is replaced by the theme color with SCRIM_ALPHA.
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getNavigationBarColor(Context context, boolean andSysBars) {
        // O_MR1 is API 27. Without lightTheme, the theme color is returned at full alpha on every
        // API level.
        if (andSysBars && Build.VERSION.SDK_INT < Build.VERSION_CODES.O_MR1) {
            return ColorAlphaUtils.setAlphaComponent(
                    MaterialColorHelper.getColor(context, android.R.attr.navigationBarColor, Color.BLACK), SCRIM_ALPHA);
        }
        return andSysBars
                ? Color.TRANSPARENT
                : MaterialColorHelper.getColor(context, android.R.attr.navigationBarColor, Color.BLACK);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static int getStatusBarColor(Context context, boolean andSysBars) {
        // The status bar gets no scrim on any API level; only the navigation bar does.
        return andSysBars
                ? Color.TRANSPARENT
                : MaterialColorHelper.getColor(context, android.R.attr.statusBarColor, Color.BLACK);
    }

    public static boolean isLightColorOrDefault(int color, boolean isColorLight) {
        // A non-transparent color decides by itself. A transparent color uses the given fallback.
        return MaterialColorHelper.isColorLight(color) || (color == Color.TRANSPARENT && isColorLight);
    }

    public static void setLightNavigationBarIcons(@Nonnull Window window, boolean isLight) {
        WindowInsetsControllerCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightNavigationBars(isLight);
    }

    public static void setLightStatusBarIcons(@Nonnull Window window, boolean isLight) {
        WindowInsetsControllerCompat.getInsetsController(window, window.getDecorView()).setAppearanceLightStatusBars(isLight);
    }
}
