/*
 * Interpolator that forwards every query to one active helper, either a cubic or a spline
 * interpolator. The cubic one exists from construction and is active by default. setCubicPath and
 * setSpline each configure one helper and make it current, so later calls read from whichever was
 * configured last.
 */
package unnamed;

public class CompositeInterpolator extends ProgressInterpolator {
    public CubicInterpolator cubicInterpolator;
    public SplineInterpolator splineInterpolator;
    public AnimationHelper current;

    public CompositeInterpolator() {
        // Both fields point at the same cubic instance, so the cubic path is used until setSpline
        // is called.
        current = cubicInterpolator = new CubicInterpolator();
    }

    @Override
    public float getProgress() {
        return current.getStartValue();
    }

    public void setCubicPath(float time1, float value1, float time2, float value2, float time3, float value3) {
        current = cubicInterpolator;
        cubicInterpolator.configure(time1, value1, time2, value2, time3, value3);
    }

    public String getAlias(String name, float id) {
        return current.formatValue(name, id);
    }

    public float getPosition(float at) {
        return current.getValueAt(at);
    }

    public boolean isMonotonic() {
        return current.isRunning();
    }

    public void setSpline(float time1, float value1, float time2, float value2, float time3, float value3, float time4, int mode) {
        // the spline interpolator is only created on first use
        if (splineInterpolator == null) {
            splineInterpolator = new SplineInterpolator();
        }
        // The spline instance is kept after a switch back to cubic, so a later setSpline reuses it
        // rather than allocating again.
        current = splineInterpolator;
        splineInterpolator.configure(time1, value1, time2, value2, time3, value3, time4, mode);
    }

    @Override
    public float getInterpolation(float input) {
        return current.getInterpolation(input);
    }
}
