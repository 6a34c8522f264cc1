/*
 * Animates a three-segment circular progress indicator with one ObjectAnimator that runs
 * ANIMATION_FRACTION from 0 to 1 every ROTATION_DURATION ms, linearly and without end. Each frame
 * passes through the property's set into onProgress, which recomputes segment boundaries, shifts
 * colors when due and invalidates through indicatorDelegate. Each repeat advances the color index
 * and sets restartPending for rotateColors, while onStart resets colors, widths and that state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CircularProgressAnimator extends BaseIndicatorAnimator<ObjectAnimator> {
  public static final int SWEEP_DURATION = 667;
  public static final int ROTATION_DURATION = 333;

  // Properties
  public static final Property<CircularProgressAnimator, Float> ANIMATION_FRACTION =
      new Property<CircularProgressAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(CircularProgressAnimator cpi) {
          return cpi.fractionValue();
        }

        @Override
        public void set(CircularProgressAnimator cpi, Float value) {
          cpi.onProgress(value);
        }
      };

  // Specs
  public final CircularProgressSpec spec;

  // Animators
  public ObjectAnimator animator;
  public ProgressInterpolator interpolator;

  // Colors
  public int currentColorIndex;

  public boolean restartPending;

  public float fraction;

  /**
   * progressSpecs is indexed 0 to 2 below, so it must hold at least three entries.
   */
  public CircularProgressAnimator(@NonNull CircularProgressConfig spec) {
    super(3);
    currentColorIndex = 1;

    this.spec = spec;
    this.interpolator = new ProgressInterpolator();
  }

  private void createAnimator() {
    if (animator == null) {
      animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0, 1);
      animator.setDuration(ROTATION_DURATION);
      // A null interpolator makes ObjectAnimator run linearly, so the easing comes only from
      // ProgressInterpolator in updateBarValues.
      animator.setInterpolator(null);
      animator.setRepeatCount(ObjectAnimator.INFINITE);
      animator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
              super.onAnimationRepeat(animation);
              // With four colors the index runs 1, 2, 3, 0, 1 over successive repeats.
              currentColorIndex = (currentColorIndex + 1) % spec.colors.length;
              restartPending = true;
            }
          });
    }
  }

  /**
   * Keeps the three segments contiguous from 0 to 1: the eased raw fraction joins segments 0 and
   * 1, and the eased shifted fraction joins segments 1 and 2.
   */
  private void updateBarValues(int rawProgress) {
    progressSpecs.get(0).startFraction = 0f;

    float rawFraction = computeProgress(rawProgress, 0, 667);
    float interpolatedFraction = interpolator.getInterpolation(rawFraction);
    progressSpecs.get(0).endFraction = interpolatedFraction;
    progressSpecs.get(1).startFraction = interpolatedFraction;

    interpolatedFraction = interpolator.getInterpolation(rawFraction + 0.49925038f);
    progressSpecs.get(1).endFraction = interpolatedFraction;
    progressSpecs.get(2).startFraction = interpolatedFraction;
    progressSpecs.get(2).endFraction = 1f;
  }

  private float fractionValue() {
    return fraction;
  }

  @Override
  public void setupAnimator(@Nullable AnimatableWithCallback.AnimationCallbacks callbacks) {}

  @Override
  public void start() {
    createAnimator();
    onStart();
    animator.start();
  }

  @Override
  public void cancel() {
    if (animator != null) {
      animator.cancel();
    }
    onStart();
  }

  @Override
  public void end() {}

  @GuardedBy
  @Override
  public void onStart() {
    restartPending = true;
    currentColorIndex = 1;
    for (AnimatorSpecItem bar : progressSpecs) {
      bar.color = spec.colors[0];
      bar.width = spec.size / 2;
    }
  }

  @GuardedBy
  @Override
  public void onProgress(float rawProgress) {
    fraction = rawProgress;
    // Converts the fraction to whole milliseconds, so 0.5 becomes (int) 166.5 = 166.
    updateBarValues((int) (rawProgress * ROTATION_DURATION));
    rotateColors();
    indicatorDelegate.invalidateSelf();
  }

  /**
   * Behaves like start: builds the animator if needed, resets state and starts it again.
   */
  @Override
  public void pause() {
    createAnimator();
    onStart();
    animator.start();
  }

  @Override
  public void resume() {}

  /**
   * Once segment 1 ends before 1, shifts colors outward by one segment and gives segment 0 the
   * current palette color, at most once per repeat or reset.
   */
  public final void rotateColors() {
    if (restartPending && progressSpecs.get(1).endFraction < 1.0f) {
      progressSpecs.get(2).color = progressSpecs.get(1).color;
      progressSpecs.get(1).color = progressSpecs.get(0).color;
      progressSpecs.get(0).color = spec.colors[currentColorIndex];
      restartPending = false;
    }
  }
}
