/*
 * A visibility transition that scales a view relative to its current scale. Appear animators are
 * built only while enabled, and disappear animators are always built. isReversed chooses which
 * pair of multipliers each one uses. createScaleAnimator multiplies the view's current scaleX and
 * scaleY by the from and to multipliers and restores the captured scales when the animation ends.
 * For example, a view at scale 1 that appears in reversed mode goes from 1 to 1.1 and then snaps
 * back to 1. In non-reversed mode the same view disappears from 1.1 to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ScaleAnimationTransition implements VisibilityTransition {
    /**
     * True selects the start-to-enlarged appear and shrunk-to-normal disappear; false selects
     * normal-to-shrunk appear and enlarged-to-start disappear.
     */
    public boolean isReversed;

    public float normalScale = 1;
    public float shrunkScale = 0.8f;
    public float enlargedScale = 1.1f;
    public float startScale = 1;
    public boolean isEnabled = true;

    public ScaleAnimationTransition() {
        this(true);
    }

    public ScaleAnimationTransition(boolean isReversed) {
        this.isReversed = isReversed;
    }

    @Nullable
    @Override
    public Animator createAppearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View appearingView) {
        // Only appearance checks isEnabled; createDisappearAnimator builds its animator either
        // way.
        if (!isEnabled) {
            return null;
        }
        if (isReversed) {
            return createScaleAnimator(appearingView, startScale, enlargedScale);
        } else {
            return createScaleAnimator(appearingView, normalScale, shrunkScale);
        }
    }

    @Nullable
    @Override
    public Animator createDisappearAnimator(@NonNull ViewGroup sceneRoot, @NonNull View disappearingView) {
        if (isReversed) {
            return createScaleAnimator(disappearingView, shrunkScale, normalScale);
        } else {
            return createScaleAnimator(disappearingView, enlargedScale, startScale);
        }
    }

    public boolean isReversed() {
        return isReversed;
    }

    public float getNormalScale() {
        return normalScale;
    }

    public float getShrunkScale() {
        return shrunkScale;
    }

    public float getEnlargedScale() {
        return enlargedScale;
    }

    public float getStartScale() {
        return startScale;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setReversed(boolean reversed) {
        isReversed = reversed;
    }

    public void setNormalScale(float normalScale) {
        this.normalScale = normalScale;
    }

    public void setShrunkScale(float shrunkScale) {
        this.shrunkScale = shrunkScale;
    }

    public void setEnlargedScale(float enlargedScale) {
        this.enlargedScale = enlargedScale;
    }

    public void setStartScale(float startScale) {
        this.startScale = startScale;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public static Animator createScaleAnimator(final View view, float fromMultiplier, float toMultiplier) {
        // The starting scales are captured so the animation is relative to them. A view at scale 2
        // that disappears in reversed mode runs from 1.6 to 2.
        final float baseAlpha = view.getScaleX();
        final float baseAlpha2 = view.getScaleY();

        ObjectAnimator anim = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat(View.SCALE_X, baseAlpha * fromMultiplier, baseAlpha * toMultiplier), PropertyValuesHolder.ofFloat(View.SCALE_Y, baseAlpha2 * fromMultiplier, baseAlpha2 * toMultiplier));
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the view gets its captured scale
                // back in both cases.
                view.setScaleX(baseAlpha);
                view.setScaleY(baseAlpha2);
            }
        });
        return anim;
    }
}
