/*
 * Builds fade animators for views that enter or leave a container. Both paths call createAnimator,
 * which runs a ValueAnimator from 0 to 1, passes each frame's progress with the alpha endpoints
 * and a fraction window to Interpolation.interpolate, and sets the result as the view's alpha. The
 * alpha field splits the run: exit uses the window 0 to alpha, and enter uses alpha to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FadeTransition3 implements TransitionAnimators {
    public static final float DEFAULT_ALPHA = 0.35F;
    public float alpha = DEFAULT_ALPHA;

    public static Animator createAnimator(
            final View view,
            final float startAlpha,
            final float endAlpha,
            @EL0(
                    from = 0.0,
                    to = 1.0
            ) final float startFraction,
            @EL0(
                    from = 0.0,
                    to = 1.0
            ) final float endFraction,
            final float finalAlpha
    ) {
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.addUpdateListener(
                new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        float progress = (Float) animation.getAnimatedValue();
                        float alpha = Interpolation.interpolate(startAlpha, endAlpha, startFraction, endFraction, progress);
                        view.setAlpha(alpha);
                    }
                }
        );
        animator.addListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Runs when the animator ends and leaves the view at finalAlpha, whatever
                        // the last frame set. After an exit fade to 0, this puts the view's
                        // starting alpha back.
                        view.setAlpha(finalAlpha);
                    }
                }
        );
        return animator;
    }

    @Override
    @Nullable
    public Animator createEnterAnimator(@NonNull ViewGroup container, @NonNull View view) {
        // A current alpha of 0 is read as 1, so an invisible view fades in to full opacity instead
        // of animating from 0 to 0. The exit path applies the same rule.
        float startAlpha = view.getAlpha() == 0.0F ? 1.0F : view.getAlpha();
        return createAnimator(view, 0.0F, startAlpha, alpha, 1.0F, startAlpha);
    }

    @Override
    @Nullable
    public Animator createExitAnimator(@NonNull ViewGroup container, @NonNull View view) {
        float startAlpha = view.getAlpha() == 0.0F ? 1.0F : view.getAlpha();
        return createAnimator(view, startAlpha, 0.0F, 0.0F, alpha, startAlpha);
    }

    public float getAlpha() {
        return this.alpha;
    }

    public void setAlpha(@EL0(from = 0.0,to = 1.0) float alpha) {
        this.alpha = alpha;
    }

}
