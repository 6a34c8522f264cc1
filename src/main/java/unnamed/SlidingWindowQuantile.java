/*
 * Keeps the most recent maxCount bandwidth samples and reports their weighted quantile, the median
 * by default. setWindow evicts the oldest samples and records the new one in both the
 * arrival-ordered deque and the value-ordered set. It then updates weightSum and recomputes the
 * estimate that getPosition returns. Long.MIN_VALUE means no estimate.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicLong;

@InternalApi
public class SlidingWindowQuantile implements PlaybackClock {

    public static final int DEFAULT_MAX_COUNT = 10;

    public static final double DEFAULT_QUANTILE = 0.5;

    public final int maxCount;

    public final double quantile;

    public final ArrayDeque<Centroid> window;

    /**
     * Holds the same Centroid objects as window, ordered by value, so the quantile walk visits
     * samples from lowest to highest.
     */
    public final TreeSet<Centroid> sorted;

    public double weightSum;

    public long estimate;

    public SlidingWindowQuantile() {
        this(DEFAULT_MAX_COUNT, DEFAULT_QUANTILE);
    }

    public SlidingWindowQuantile(int maxCount, double quantile) {
        Assertions2.checkArgument(quantile >= 0 && quantile <= 1);
        this.maxCount = maxCount;
        this.quantile = quantile;
        this.window = new ArrayDeque<>();
        this.sorted = new TreeSet<>();
        this.estimate = Long.MIN_VALUE;
    }

    @Override
    public void reset() {
        window.clear();
        sorted.clear();
        weightSum = 0;
        estimate = Long.MIN_VALUE;
    }

    @Override
    public long getPosition() {
        return estimate;
    }

    @Override
    public void setWindow(long byteCount, long loadTimeMs) {
        // Oldest samples leave first, keeping window, sorted and weightSum in step, until at most
        // maxCount samples remain after the add.
        while (window.size() >= maxCount) {
            Centroid removed = window.remove();
            sorted.remove(removed);
            weightSum -= Centroid.getWeight(removed);
        }

        // Each sample is weighted by the square root of its byte count.
        double weight = Math.sqrt(byteCount);
        // Sample value: byte count times 8,000,000 divided by the elapsed time.
        long bandwidth = byteCount * 8_000_000L / loadTimeMs;
        // Example: 10,000 bytes over 1,000 ms gives weight 100 and value 80,000,000. loadTimeMs
        // must be non-zero, since long division by zero throws ArithmeticException.
        Centroid centroid = new Centroid(bandwidth, weight);
        window.add(centroid);
        sorted.add(centroid);
        weightSum += weight;
        estimate = computeEstimate();
    }

    public final long computeEstimate() {
        if (window.isEmpty()) {
            return Long.MIN_VALUE;
        }
        // Each sample spans its weight along the sorted order, and the target point is quantile
        // times total weight. Example: values 100 and 300, each of weight 2, give target 2 at
        // quantile 0.5. Their midpoints are 1 and 3, so the result is 100 + 200 × (2 − 1) / (3 −
        // 1) = 200.
        double fractionalIndex = weightSum * quantile;
        double weightSoFar = 0.0;
        long lastMiddlePosition = 0L;
        double lastMiddleWeightSoFar = 0.0;
        for (Centroid centroid : sorted) {
            double weight = Centroid.getWeight(centroid);
            double middleWeightSoFar = weightSoFar + weight / 2;
            if (middleWeightSoFar >= fractionalIndex) {
                // While lastMiddlePosition is still 0, as for the first sample, that value is
                // returned without interpolating.
                if (lastMiddlePosition == 0L) {
                    return Centroid.getPosition(centroid);
                }
                // Interpolate linearly between the midpoints of neighbouring samples.
                return lastMiddlePosition +
                    (long) ((Centroid.getPosition(centroid) - lastMiddlePosition) * (fractionalIndex - lastMiddleWeightSoFar) /
                        (middleWeightSoFar - lastMiddleWeightSoFar));
            }
            lastMiddlePosition = Centroid.getPosition(centroid);
            lastMiddleWeightSoFar = middleWeightSoFar;
            weightSoFar = weight / 2 + middleWeightSoFar;
        }
        // Reached when the target lies beyond the last midpoint, for example at quantile 1, so the
        // largest value is returned.
        return lastMiddlePosition;
    }

    /**
     * One sample. index comes from a counter shared by all instances, so compareTo returns 0 only
     * for the same object. The TreeSet therefore keeps samples with equal values, and remove finds
     * the exact instance.
     */
    public static class Centroid implements Comparable<Centroid> {

        public final long position;
        public final double weight;
        private static final AtomicLong NEXT_INDEX = new AtomicLong();
        private final long index = NEXT_INDEX.getAndIncrement();

        public Centroid(long position, double weight) {
            this.position = position;
            this.weight = weight;
        }

        public static double getWeight(Centroid centroid) {
            return centroid.weight;
        }

        public static long getPosition(Centroid centroid) {
            return centroid.position;
        }

        @Override
        public int compareTo(Centroid another) {
            int result = Long.compare(position, another.position);
            return result != 0 ? result : Long.compare(index, another.index);
        }
    }
}
