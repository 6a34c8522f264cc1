package unnamed

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import kotlin.math.min
import com.lanretix.android.UtaPass.common.unit.BuildVersionKt

/*
Collection of various utility functions related to display.

 */
object DisplayUtils {
    @JvmStatic
    fun dipToPx(context: Context?, dip: Float): Int {
        // A null context gives 0. The result is truncated: 4dp at density 2.625 is 10.5, giving
        // 10px.
        return if (context == null) {
            0
        } else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip, context.resources.displayMetrics
        )
            .toInt()
    }

    /**
     * Divides by densityDpi/160: 1050px at 420dpi is 1050 / 2.625 = 400dp.
     */
    fun pxToDp(context: Context, px: Float) =
        (px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)).toInt()

    /**
     * Adding 0.5 rounds to nearest: 14sp at scaledDensity 2.625 is 36.75 + 0.5, giving 37px.
     */
    fun spToPx(context: Context, sp: Float) =
        (sp * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun getActionBarHeight(context: Context?): Int {
        if (context == null) return 0
        val tv = TypedValue()
        // The attribute is resolved to a resource id and read as pixels, so the theme must define
        // actionBarSize.
        context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true)
        return context.resources.getDimensionPixelSize(tv.resourceId)
    }

    @JvmStatic
    @JvmOverloads
    fun getNavigationBarHeight(context: Context, inDp: Boolean = false): Int {
        var result = 0
        // On R and later, all four navigation bar insets are summed, so a bar on any edge counts.
        // Earlier versions read the system dimen, or give 0 if it is absent.
        if (BuildVersionKt.isAndroidVersionAboveR()) {
            val windowMetricsInsets =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.windowInsets
            val insets = windowMetricsInsets.getInsets(WindowInsets.Type.navigationBars())
            result = insets.top + insets.bottom + insets.right + insets.left
        } else {
            val resourceId: Int =
                context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        // Truncates: 63px at density 2.625 gives 24dp.
        if (inDp) result = (result / context.resources.displayMetrics.density).toInt()
        return result
    }

    /**
     * Gets screen height, adjusted for the status bar and the navigation bar depending on
     * the platform version and whether the full screen is wanted.
     *
     * @param context
     * @param inDp         Return value in DP if well
     * @param fullScreen   Whether the height should cover the full screen, navigation bar
     * included.
     * @return Screen height taking notice of possible navigation bar in screen height.
     */
    @JvmStatic
    @JvmOverloads
    fun getScreenHeightAdjusted(
        context: Context,
        inDp: Boolean = false,
        fullScreen: Boolean = false
    ) :Int {

        return calculateScreenSize(context,inDp,fullScreen).first
    }

    private fun calculateScreenSize(context: Context, inDp: Boolean = false, fullScreen: Boolean = false):
            Pair<Int, Int> {
        val metrics: DisplayMetrics = context.resources.getDisplayMetrics()
        var adjustedHeight = metrics.heightPixels
        val widthPixels = metrics.widthPixels
        // On S and later, fullScreen leaves heightPixels as is; otherwise both bars are
        // subtracted, e.g. 2400 - (63 + 126) = 2211. Before S, fullScreen adds the navigation bar,
        // and otherwise only the status bar is subtracted.
        if (BuildVersionKt.isAndroidVersionAboveS()) {
            if (!fullScreen) adjustedHeight -= (getStatusBarHeight(context) + getNavigationBarHeight(
                context
            ))
        } else {
            if (fullScreen) adjustedHeight += getNavigationBarHeight(context) else adjustedHeight -= getStatusBarHeight(
                context
            )
        }
        // Width is never adjusted. Both values are divided by density and truncated.
        if (inDp) {
            val density = context.resources.displayMetrics.density
            return Pair<Int, Int>(
                (adjustedHeight / density).toInt(),
                (widthPixels / density).toInt()
            )
        }

        return Pair<Int, Int>(adjustedHeight, widthPixels)
    }

    @JvmStatic
    @JvmOverloads
    fun getScreenWidthAdjusted(
        context: Context,
        inDp: Boolean = false
    ): Int {
        // fullScreen stays false here, but it only affects the height, so the width is the same
        // either way.
        return calculateScreenSize(context,inDp).second
    }

    /**
     * Gets status bar height.
     *
     * @param context
     * @param inDp    Return value in DP if well
     * @return Status bar height
     */
    @JvmStatic
    @JvmOverloads
    fun getStatusBarHeight(context: Context, inDp: Boolean = false): Int {
        var result = 0
        if (BuildVersionKt.isAndroidVersionAboveR()) {
            val windowMetricsInsets =
                (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).currentWindowMetrics.windowInsets
            val insets = windowMetricsInsets.getInsets(WindowInsets.Type.statusBars())
            result = insets.top + insets.bottom + insets.right + insets.left
        } else {
            val resourceId: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimensionPixelSize(resourceId)
            }
        }
        if (inDp) result = (result / context.resources.displayMetrics.density).toInt()
        return result
    }

    /**
     * Gets the smaller of the adjusted screen height and the screen width.
     *
     * @param context
     * @param inDp         Return value in DP if well
     * @param fullScreen   Passed on to the screen height calculation
     * @return Smaller of screen height and screen width.
     */
    @JvmStatic
    @JvmOverloads
    fun getSmallestWidthAdjusted(
        context: Context, inDp: Boolean = false, fullScreen: Boolean = false
    ): Int {
        // Compares the adjusted height, not the raw one: 2211 against 1080 gives 1080.
        val size = calculateScreenSize(context,inDp,fullScreen)
        return min(size.first,size.second)
    }
}
