package unnamed;

import android.util.Range;

/**
 * Smoothing filter to estimate the slope of the input over time.
 */
public class RangeSmoothingFilter {

  public static final float SMOOTHING_FACTOR = 0.2f;

  /**
   * Range that the slope estimate is clamped to.
   */
  public Range<Double> range;
  /**
   * Keep the previous filtered value to use in the smoothing aggregation.
   */
  public double filteredValue;
  public long lastInputTime;
  public long lastOutputTime;

  public RangeSmoothingFilter(@EL0(from = 0.0, fromInclusive = false) float maxInputRate) {
    ho.a(maxInputRate > 0);
    range = new Range<>(0.0, 1. / maxInputRate);
    filteredValue = range.getUpper();

    lastInputTime = -9223372036854775807L;
    lastOutputTime = -9223372036854775807L;
  }

  public final double slope(long newInputTime, long newOutputTime) {
    if (lastInputTime == -9223372036854775807L || lastOutputTime == -9223372036854775807L
        || newInputTime == lastInputTime) {
      return range.getUpper();
    }
    long deltaInputTime = newInputTime - lastInputTime;
    long deltaOutputTime = newOutputTime - lastOutputTime;
    return (double) deltaOutputTime / deltaInputTime;
  }

  /**
   * Updates the filter using a new input and output time.
   */
  public void update(long newInputTime, long newOutputTime) {
    ho.a(newInputTime != -9223372036854775807L);
    ho.a(newOutputTime != -9223372036854775807L);

    double newSlope = slope(newInputTime, newOutputTime);
    double clampedSlope = range.clamp(newSlope);
    smooth(clampedSlope);

    lastInputTime = newInputTime;
    lastOutputTime = newOutputTime;
  }

  /**
   * Returns an estimate of output time from input time.
   * <p>
   * The output time for estimation is calculated using y = mx + b with m being the estimated
   * input/output (y/x) slope.
   *
   * @param inputTime Input time to estimate from.
   * @return Estimated time, or the unset time value if {@link #update(long, long)} has not been
   * called yet.
   */
  public long estimate(long inputTime) {
    if (lastInputTime == -9223372036854775807L) {
      return -9223372036854775807L;
    }
    return (long) (lastOutputTime + (inputTime - lastInputTime) * filteredValue);
  }

  /**
   * Reset the filter.
   */
  public void reset() {
    filteredValue = range.getUpper();
    lastInputTime = -9223372036854775807L;
    lastOutputTime = -9223372036854775807L;
  }

  /**
   * Set the range for the input/output slope bias.
   *
   * @param maxInputRate The maximum rate that input times are passed (per unit).
   */
  public void setRange(@EL0(from = 0.0, fromInclusive = false) float maxInputRate) {
    ho.a(maxInputRate > 0);
    range = new Range<>(0.0, 1. / maxInputRate);
    reset();
  }

  public final void smooth(double sample) {
    filteredValue =
        filteredValue * (1 - SMOOTHING_FACTOR) + sample * SMOOTHING_FACTOR;
  }
}
