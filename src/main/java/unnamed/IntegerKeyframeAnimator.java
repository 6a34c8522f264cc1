/*
 * Produces integer values for the current keyframe by blending its start and end values at the
 * keyframe's progress, unless a value callback supplies the value.
 */
package unnamed;

import java.util.List;

/**
 * An implementation of {@link KeyframeAnimation} for Integers.
 */
public class IntegerKeyframeAnimator extends KeyframeAnimation<Integer> {

  public IntegerKeyframeAnimator(List<Keyframe<Integer>> frames) {
    super(frames);
  }

  public int getCurrentValue() {
    return interpolateValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
  }

  public int interpolateValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // Both end values must be set, so a keyframe with either one null fails here before any
    // callback or blending.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    // A value callback may override the interpolated value
    if (this.valueCallback != null && keyframe.startValueFloat != null) {
      final Integer value = this.valueCallback
          .compute(keyframe.startFrame, keyframe.startValueFloat, keyframe.startValue,
              keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(),
              getOverallProgress());
      // A null from the callback falls back to normal interpolation.
      if (value != null) {
        return value;
      }
    }
    // Progress is clamped to the range 0 to 1 first; for example, a progress of 1.2 is passed as
    // 1.0, so the result stays between the two end values.
    return IntEvaluator
        .evaluate(MiscUtils.clamp(keyframeProgress, 0f, 1f), keyframe.startValue,
            keyframe.endValue);
  }

  @Override
  public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return interpolateValue(keyframe, keyframeProgress);
  }
}
