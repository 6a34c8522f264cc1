package unnamed;

import androidx.annotation.RestrictTo;

/**
 * Math utils for simplifying some mathematical calculations.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MathUtils {

  /**
   * Returns 1 if value > 0 and -1 if value < 0. If value == 0, then 0 will be returned.
   */
  public static int signum(double value) {
    // NaN fails both comparisons and returns 1; -0.0 equals 0 and returns 0.
    return value < 0 ? -1 : (value == 0 ? 0 : 1);
  }

  /**
   * Returns the value in the range [start, stop]
   *
   * @param start The minimum in the result range
   * @param stop  The maximum in the result range
   * @param value The value to be clamped
   * @return value clamped to the range [start, stop]
   */
  public static double clampDouble(double start, double stop, double value) {
    // NaN fails both comparisons and is returned unchanged. If start exceeds stop, a value below
    // start still returns start.
    if (value < start) {
      return start;
    } else if (value > stop) {
      return stop;
    } else {
      return value;
    }
  }

  /**
   * Returns the value in the range [start, stop]
   *
   * @param start The minimum in the result range
   * @param stop  The maximum in the result range
   * @param value The value to be clamped
   * @return value clamped to the range [start, stop]
   */
  public static int clampInt(int start, int stop, int value) {
    if (value < start) {
      return start;
    } else if (value > stop) {
      return stop;
    } else {
      return value;
    }
  }

  /**
   * Calculates the distance between two angles a and b given in degrees.
   *
   * <p>We use 180 - (absolute value of the circular difference between two angles - 180).
   */
  public static double angularDistance(double a, double b) {
    // E.g. 350 and 10 give 180 - |340 - 180| = 20. Inputs should differ by at most 360 for a
    // result in 0 to 180; 720 and 0 give -360.
    return 180.0 - Math.abs(Math.abs(a - b) - 180.0);
  }

  /**
   * Returns interpolation between start and stop by the percentage amount given by amount.
   *
   * @param start  The first value
   * @param stop   The end value
   * @param amount The percentage between the values (0.0 - 1.0)
   * @return The value at the percent amount between start and stop
   */
  public static double lerp(double start, double stop, double amount) {
    // Amounts outside 0 to 1 extrapolate; e.g. start 10, stop 20 and amount 0.25 give 12.5.
    return (1 - amount) * start + amount * stop;
  }

  /**
   * Multiplies the given vector by the given 3x3 matrix and return the new vector.
   *
   * @param vector     The vector to be multiplied, of size 3.
   * @param multiplier The 3x3 matrix, given as rows, to multiply the vector by.
   * @return The vector which is the result of {@code multiplier x vector}.
   */
  public static double[] multiplyMatrixVector(double[] vector, double[][] multiplier) {
    // The vector needs at least 3 entries and the matrix at least 3 rows of 3, read row by row.
    return new double[] {
            (vector[0] * multiplier[0][0])
                    + (vector[1] * multiplier[0][1])
                    + (vector[2] * multiplier[0][2]),
            (vector[0] * multiplier[1][0])
                    + (vector[1] * multiplier[1][1])
                    + (vector[2] * multiplier[1][2]),
            (vector[0] * multiplier[2][0])
                    + (vector[1] * multiplier[2][1])
                    + (vector[2] * multiplier[2][2])
    };
  }

  /**
   * Normalizes a given angle and then returns whichever direction is smaller to rotate towards the
   * target angle.
   *
   * @param angle1 The first angle.
   * @param angle2 The second angle.
   * @return 1.0 if the angle is less than or equal to 180 degrees away when rotating counterclockwise, -1.0 if the angle is greater than 180 degrees away when rotating counterclockwise.
   */
  public static double getShortestDirection(double angle1, double angle2) {
    // E.g. from 350 to 10 the difference -340 normalizes to 20 and gives 1.0. From 10 to 350 it is
    // 340 and gives -1.0.
    double normalizedAngleDiff = normalizeDegrees((angle2 - angle1));
    return normalizedAngleDiff > 180.0 ? -1.0 : 1.0;
  }

  /**
   * Normalizes given angle in degrees to a double from 0 to 360.
   *
   * @param angle The non-normalized angle in degrees
   * @return The normalized angle in degrees.
   */
  public static double normalizeDegrees(double angle) {
    // Java's % keeps the sign of the dividend, so negative remainders are shifted up; e.g. -30
    // becomes 330.
    double remainder = angle % 360.0;
    return remainder < 0.0 ? remainder + 360.0 : remainder;
  }

  /**
   * Normalizes given angle in degrees to an integer from 0 to 359.
   *
   * @param angle The non-normalized angle in degrees
   * @return The normalized angle in degrees.
   */
  public static int normalizeDegreesInt(int angle) {
    // E.g. -725 % 360 is -5, which becomes 355.
    int remainder = angle % 360;
    return remainder < 0 ? remainder + 360 : remainder;
  }
}
