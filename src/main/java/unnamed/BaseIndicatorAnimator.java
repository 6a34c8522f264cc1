package unnamed;

import android.animation.Animator;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

/**
 * Base class of indicator animators.
 */
public abstract class BaseIndicatorAnimator<T extends Animator> {
    public final List<AnimatorSpec.AnimatorSpecItem> progressSpecs = new ArrayList<>();
    public IndicatorDelegate indicatorDelegate;

    public BaseIndicatorAnimator(int size) {
        for (int i = 0; i < size; i++) {
            progressSpecs.add(new AnimatorSpec.AnimatorSpecItem());
        }
    }

    public float computeProgress(int value, int min, int max) {
        return (float) (value - min) / max;
    }

    /**
     * Start an animator
     */
    public abstract void start();

    /**
     * Cancel an animator
     */
    public abstract void cancel();

    /**
     * Initialize an animator with the given callbacks.
     */
    public abstract void setupAnimator(@NonNull AnimatableWithCallback.AnimationCallbacks animator);


    /**
     * Set the target indicatorDelegate for animator.
     */
    public void setIndicatorDelegate(@NonNull IndicatorDelegate indicatorDelegate) {
        this.indicatorDelegate = indicatorDelegate;
    }

    public abstract void end();

    @AnimatorCallback
    public abstract void onStart();

    @AnimatorCallback
    public abstract void onProgress(float progress);

    /**
     * Pause animation
     */
    public abstract void pause();

    /**
     * Resume animation
     */
    public abstract void resume();
}
