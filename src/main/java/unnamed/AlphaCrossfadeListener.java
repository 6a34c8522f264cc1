package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

@Experimental2(Experimental2.Scope2.LIBRARY_GROUP)
public class AlphaCrossfadeListener implements ValueAnimator.AnimatorUpdateListener {
  @Nullable5
  public final View fromView;
  @Nullable5
  public final View toView;
  public final float[] alphas;

  public AlphaCrossfadeListener(@Nullable5 View fromView, @Nullable5 View toView) {
    this.fromView = fromView;
    this.toView = toView;
    alphas = new float[2];
  }

  @Override
  public void onAnimationUpdate(@NonNull3 ValueAnimator animator) {
    // The animator must produce Float values. An int animator throws ClassCastException here.
    Float crossfadeFraction = (Float) animator.getAnimatedValue();
    // alphas is reused every frame: index 0 goes to fromView and index 1 to toView. A null view is
    // skipped.
    PanGains.computePanGains(crossfadeFraction, alphas);
    if (fromView != null) {
      fromView.setAlpha(alphas[0]);
    }
    if (toView != null) {
      toView.setAlpha(alphas[1]);
    }
  }
}
