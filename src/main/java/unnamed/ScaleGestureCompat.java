/*
 * Deprecated static pass-throughs to ScaleGestureDetector's quick-scale getter and setter. The
 * Object-typed variants cast their argument to ScaleGestureDetector and delegate to the typed
 * ones, so a wrong type throws ClassCastException. The ReplaceWithExpression annotations give the
 * direct call that stands in for each typed helper.
 */
package unnamed;

import android.view.ScaleGestureDetector;

public final class ScaleGestureCompat {

    @ReplaceWithExpression(expression = "scaleGestureDetector.isQuickScaleEnabled()")
    @Deprecated
    public static boolean isQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector) {
        return scaleGestureDetector.isQuickScaleEnabled();
    }

    @Deprecated
    public static boolean isQuickScaleEnabledOf(Object scaleGestureDetector) {
        return isQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector);
    }

    @ReplaceWithExpression(expression = "scaleGestureDetector.setQuickScaleEnabled(enabled)")
    @Deprecated
    public static void setQuickScaleEnabled(ScaleGestureDetector scaleGestureDetector, boolean enabled) {
        scaleGestureDetector.setQuickScaleEnabled(enabled);
    }

    @Deprecated
    public static void setQuickScaleEnabledOf(Object scaleGestureDetector, boolean enabled) {
        setQuickScaleEnabled((ScaleGestureDetector) scaleGestureDetector, enabled);
    }
}
