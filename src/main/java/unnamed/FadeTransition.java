/*
 * Builds alpha animators for views appearing and disappearing. Both paths drive a ValueAnimator
 * from 0 to 1, map each animated fraction through Interpolation.lerp with the given alpha
 * endpoints and interpolation window, and on end pin the view to a final alpha. transitionAlpha
 * only affects the disappear window.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** {@link VisibilityAnimationProvider} that fades the target view's alpha between existing value and 0f. */
@RequiresApi(21)
public final class FadeTransition implements VisibilityAnimationProvider {

  /**
   * Upper bound of the interpolation window used by onDisappear; it defaults to 1.
   */
  public float transitionAlpha = 1f;

  @Nullable
  @Override
  public Animator onAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
    // A view at alpha 0 is treated as fully opaque so it does not animate from 0 to 0; e.g. alpha
    // 0.6 animates 0 to 0.6 and ends at 0.6, while alpha 0 animates 0 to 1.
    float startingAlpha = view.getAlpha() == 0 ? 1f : view.getAlpha();
    return createFadeAnimator(view, 0f, startingAlpha, 0f, 1f, startingAlpha);
  }

  @Nullable
  @Override
  public Animator onDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
    float endingAlpha = view.getAlpha() == 0 ? 1f : view.getAlpha();
    // Fades from the current alpha to 0, then the end listener restores endingAlpha, e.g. a view
    // at 0.8 fades out and is set back to 0.8.
    return createFadeAnimator(view, endingAlpha, 0f, 0f, transitionAlpha, endingAlpha);
  }

  public static Animator createFadeAnimator(
      View view,
      float startAlpha,
      float endAlpha,
      @FloatBounds(from = 0, to = 1) float interpolationStart,
      @FloatBounds(from = 0, to = 1) float interpolationEnd,
      final float finalAlpha) {
    // The animator only produces a plain 0 to 1 fraction; the actual alpha is computed in the
    // update listener.
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(
        new ValueAnimator.AnimatorUpdateListener() {
          @Override
          public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float value = (float) valueAnimator.getAnimatedValue();
            float adjustedValue =
                Interpolation.lerp(startAlpha, endAlpha, interpolationStart, interpolationEnd, value);
            view.setAlpha(adjustedValue);
          }
        });

    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // Also runs after a cancel, since Android calls onAnimationEnd after
            // onAnimationCancel, so the final alpha is applied either way.
            view.setAlpha(finalAlpha);
          }
        });

    return animator;
  }

  public float getTransitionAlpha() {
    return transitionAlpha;
  }

  public void setTransitionAlpha(float transitionAlpha) {
    this.transitionAlpha = transitionAlpha;
  }
}
