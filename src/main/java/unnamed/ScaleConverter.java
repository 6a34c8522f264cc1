/*
 * Linear conversions to and from two scales, each the inverse of its pair; all four map zero to
 * zero, bypassing the formula.
 */
package unnamed;

public class ScaleConverter {
    public static double toLevelScale(double value) {
        // For example, 10 gives (10 - 8) * 3 + 25 = 31, and fromLevelScale(31) gives 10.
        return value == 0.0 ? 0.0 : (value - 8.0) * 3.0 + 25.0;
    }

    public static double fromLevelScale(double value) {
        return value == 0.0 ? 0.0 : (value - 25.0) / 3.0 + 8.0;
    }

    public static double toTemperatureScale(double value) {
        return value == 0.0 ? 0.0 : (value - 194.0) / 3.62 + 30.0;
    }

    public static double fromTemperatureScale(double value) {
        return value == 0.0 ? 0.0 : (value - 30.0) * 3.62 + 194.0;
    }
}
