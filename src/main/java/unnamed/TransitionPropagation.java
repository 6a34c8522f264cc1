/*
 * Abstract contract for transition propagation: subclasses record values into TransitionValues2,
 * may return null property names, and compute a start delay where either the start or the end
 * values may be null.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class TransitionPropagation {
    public abstract void captureValues(@NonNull TransitionValues2 transitionValues);

    @SuppressLint("NullableCollection")
    @Nullable
    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(@NonNull ViewGroup sceneRoot, @NonNull Transition transition, @Nullable TransitionValues2 startValues,
                                       @Nullable TransitionValues2 endValues);
}
