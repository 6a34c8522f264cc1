package unnamed;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

public abstract class TransitionPropagation {
    /**
     * Subclasses record values in captureValues and compute per-view delays in getStartDelay.
     */
    public abstract void captureValues(@NonNull3 TransitionValues2 transitionValues);

    @SuppressLint("NullableCollection")
    @Nullable5
    public abstract String[] getPropagationProperties();

    public abstract long getStartDelay(@NonNull3 ViewGroup sceneRoot, @NonNull3 Transition transition, @Nullable5 TransitionValues2 startValues,
                                       @Nullable5 TransitionValues2 endValues);
}
