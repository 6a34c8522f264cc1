/*
 * Android Interpolator whose subclasses also report a separate progress value.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class ProgressInterpolator implements Interpolator {
    @Override
    public abstract float getInterpolation(float input);

    public abstract float getProgress();
}
