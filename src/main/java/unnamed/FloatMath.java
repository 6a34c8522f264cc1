package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FloatMath {
  /**
   * @param x1 Value 1
   * @param x2 Value 2
   * @return {@code x1 > x2}, where comparison occurs after discarding the sign of both values.
   */
  public static boolean isAbsGreater(float x1, float x2) {
    // NaN on either side makes this false; -0f and 0f compare equal.
    return Math.abs(x1) > Math.abs(x2);
  }
}
