package unnamed;

import java.util.Arrays;

/**
 * Estimates a rate of change from timestamped value samples kept in a ring buffer.
 */
public class StepRateEstimator {

  public static final int SAMPLE_COUNT = 20;
  public static final int MAX_INTERVAL = 100;
  public static final int MAX_DELTA = 40;

  public long[] timestamps;
  public float[] values;
  public int index;

  public StepRateEstimator() {
    timestamps = new long[SAMPLE_COUNT];
    values = new float[SAMPLE_COUNT];
    index = 0;
    Arrays.fill(timestamps, Long.MIN_VALUE);
  }

  /**
   * Adds another value sample.
   *
   * @param timestamp The time at which the value was measured.
   * @param value     The measured value.
   */
  public void addSample(long timestamp, float value) {
    index = (index + 1) % SAMPLE_COUNT;
    timestamps[index] = timestamp;
    values[index] = value;
  }

  /**
   * Returns the current rate estimate.
   */
  public float estimate() {
    int cursor = index;
    if (cursor == 0 && timestamps[cursor] == Long.MIN_VALUE) {
      // index is 0 and no values are in the array.
      return 0f;
    }

    // count recent samples, walking backwards until a gap or a too old sample
    long newestTimestamp = timestamps[cursor];
    int numPoints = 0;
    long previousTimestamp = newestTimestamp;
    while (true) {
      long currTimestamp = timestamps[cursor];
      if (currTimestamp == Long.MIN_VALUE) {
        break;
      }
      float deltaMs = Math.abs(currTimestamp - previousTimestamp);
      if (newestTimestamp - currTimestamp > MAX_INTERVAL || deltaMs > MAX_DELTA) {
        break;
      }
      if (cursor == 0) {
        cursor = SAMPLE_COUNT;
      }
      --cursor;
      if (++numPoints >= SAMPLE_COUNT) {
        break;
      }
      previousTimestamp = currTimestamp;
    }

    if (numPoints < 2) {
      // not enough data yet
      return 0f;
    }
    float rate;
    if (numPoints == 2) {
      int currentIndex = index;
      int previousIndex = (currentIndex == 0) ? SAMPLE_COUNT - 1 : currentIndex - 1;
      float dt = timestamps[currentIndex] - timestamps[previousIndex];
      if (dt == 0) {
        return 0f;
      }
      rate = (values[currentIndex] - values[previousIndex]) / dt;
    } else {
      // accumulate the energy of the run, oldest sample first
      int startIndex = (index - numPoints + SAMPLE_COUNT + 1) % SAMPLE_COUNT;
      // start index is inclusive. end index is exclusive.
      int endIndex = (index + 1 + SAMPLE_COUNT) % SAMPLE_COUNT;
      long t = timestamps[startIndex];
      float value0 = values[startIndex];
      int firstIndex = (startIndex + 1) % SAMPLE_COUNT;
      float work = 0f;
      for (int i = firstIndex; i != endIndex; i = (i + 1) % SAMPLE_COUNT) {
        long time = timestamps[i];
        float dt = time - t;
        if (dt != 0) {
          float value = values[i];
          float previousRate = energyToRate(work);
          float currentRate = (value - value0) / dt;
          work += (currentRate - previousRate) * Math.abs(currentRate);
          if (i == firstIndex) {
            work *= 0.5f;
          }
          value0 = value;
          t = time;
        }
      }
      rate = energyToRate(work);
    }
    return rate * 1000;
  }

  /**
   * Converts an accumulated energy into a signed rate.
   */
  public final float energyToRate(float energy) {
    return (float) (Math.signum(energy) * Math.sqrt(Math.abs(energy) * 2.0f));
  }

  /**
   * Resets the rate estimator, clearing all samples.
   */
  public void reset() {
    index = 0;
    Arrays.fill(timestamps, Long.MIN_VALUE);
    Arrays.fill(values, 0f);
  }
}
