package unnamed;

import java.util.List;

public class Te1 extends qq1<Integer> {

  public Te1(List<pq1<Integer>> keyframes) {
    super(keyframes);
  }

  public int r() {
    return s(b(), d());
  }

  /**
   * Throws when keyframe.b is null. A non-null result from e wins. Otherwise the start value, end
   * value and progress go to n92.l.
   */
  public int s(pq1<Integer> keyframe, float keyframeProgress) {
    if (keyframe.b == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // Without an end value the start value is used as the end value
    int endValue;
    if (keyframe.c == null) {
      endValue = keyframe.h();
    } else {
      endValue = keyframe.e();
    }

    if (e != null) {
      Integer value = e.b(keyframe.g, keyframe.h,
          keyframe.b, endValue,
          keyframeProgress, e(), f());
      if (value != null) {
        return value;
      }
    }

    return n92.l(keyframe.h(), endValue, keyframeProgress);
  }

  @Override public Integer i(pq1<Integer> keyframe, float keyframeProgress) {
    return s(keyframe, keyframeProgress);
  }
}
