/*
 * Drives a crossfade between two views from a ValueAnimator. On each frame the animated Float
 * fraction goes through PanGains.computePanGains, which writes two gains into a reused array.
 * Those gains are then applied as alpha to whichever of the two views is non-null.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AlphaCrossfadeListener implements ValueAnimator.AnimatorUpdateListener {
  @Nullable
  public final View fromView;
  @Nullable
  public final View toView;
  /**
   * Scratch buffer reused on every frame: slot 0 holds the fromView alpha and slot 1 the toView
   * alpha.
   */
  public final float[] alphas;

  public AlphaCrossfadeListener(@Nullable View fromView, @Nullable View toView) {
    this.fromView = fromView;
    this.toView = toView;
    alphas = new float[2];
  }

  @Override
  public void onAnimationUpdate(@NonNull ValueAnimator animator) {
    // The animator must produce Float values (for example via ofFloat), otherwise this cast throws
    // ClassCastException.
    Float crossfadeFraction = (Float) animator.getAnimatedValue();
    PanGains.computePanGains(crossfadeFraction, alphas);
    if (fromView != null) {
      fromView.setAlpha(alphas[0]);
    }
    if (toView != null) {
      toView.setAlpha(alphas[1]);
    }
  }
}
