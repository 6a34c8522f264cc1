/*
 * Pairs a fade animator whose start fraction is 0.3 with a scale animator set to 0.8 that does not
 * scale up. Both are built in the constructor call and handed to the base class. The interpolator
 * is the same in both directions, and the expanding flag selects between enter and exit attribute
 * resources.
 */
package unnamed;

import android.animation.TimeInterpolator;
import androidx.annotation.NonNull;

/**
 * Visibility transition that combines a fade animator with a scale animator.
 */
public final class ScaleTransition extends VisibilityAnimator<FadeAnimator> {

  public static final float SCALE_ENTER_FACTOR = 0.8F;
  public static final float SCALE_EXIT_FACTOR = 0.3F;

  @AttrRes
  public static final int ENTER_ANIM_RES = AttrResources.attr.enterAnimationRes;
  @AttrRes
  public static final int EXIT_ANIM_RES = AttrResources.attr.exitAnimationRes;

  @AttrRes
  public static final int RETURN_ENTER_ANIM_RES = AttrResources.attr.returnEnterAnimationRes;
  @AttrRes
  public static final int RETURN_EXIT_ANIM_RES = AttrResources.attr.returnExitAnimationRes;

  public ScaleTransition() {
    super(createPrimaryAnimator(), createSecondaryAnimator());
  }

  public static FadeAnimator createPrimaryAnimator() {
    FadeAnimator fadeHolderAnimator = new FadeAnimator();
    fadeHolderAnimator.setStartFraction(SCALE_EXIT_FACTOR);
    return fadeHolderAnimator;
  }

  private static TransitionAnimators createSecondaryAnimator() {
    ScaleAnimationConfig configurationAnimator = new ScaleAnimationConfig();
    configurationAnimator.setScaleUp(false);
    configurationAnimator.setScale(SCALE_ENTER_FACTOR);
    return configurationAnimator;
  }

  @NonNull
  @Override
  public TimeInterpolator getInterpolator(boolean expanding) {
    return Interpolators.DEFAULT;
  }

  @AttrRes
  @Override
  public int getEnterAnimationRes(boolean expanding) {
    // For example, expanding true yields the enter attribute and false the exit attribute.
    // getReturnAnimationRes follows the same rule with the return attributes.
    return expanding ? ENTER_ANIM_RES : EXIT_ANIM_RES;
  }

  @AttrRes
  @Override
  public int getReturnAnimationRes(boolean expanding) {
    return expanding ? RETURN_ENTER_ANIM_RES : RETURN_EXIT_ANIM_RES;
  }
}
