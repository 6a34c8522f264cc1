/*
 * Single-method contract turning a non-null RectF into a float fraction.
 */
package unnamed;

import android.graphics.RectF;
import androidx.annotation.NonNull;

public interface RectFractionCalculator {
    float computeFraction(@NonNull RectF rectF);
}
