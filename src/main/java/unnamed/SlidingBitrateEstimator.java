package unnamed;

import androidx.media3.datasource.DataSpec;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * {@link BitrateEstimator} that produces estimates from a percentile of recent samples.
 */
@UnstableApi
public final class SlidingBitrateEstimator implements BitrateEstimator {

    /**
     * The default maximum number of samples in the sliding window.
     */
    public static final int DEFAULT_MAX_WEIGHT_COUNT = 10;

    public static final int DEFAULT_MAX_ENTRIES = 10;
    public static final float DEFAULT_WEIGHT = 0.5f;

    public final SlidingPercentile slidingWindow;
    public final float weight;
    public final Clock clock;

    public final LinkedHashMap<DataSpec, Long> timestampsByRequest;

    // True while no sample has been added since creation or the last reset.
    public boolean started;

    /**
     * Creates an instance with default values.
     */
    public SlidingBitrateEstimator() {
        this(DEFAULT_MAX_ENTRIES, DEFAULT_WEIGHT);
    }

    /**
     * Creates an instance with the given values.
     *
     * @param maxWeightCount The maximum number of samples in the sliding window.
     * @param weight         The percentile of the samples to estimate from.
     */
    public SlidingBitrateEstimator(int maxWeightCount, float weight) {
        this(maxWeightCount, weight, Clock.DEFAULT);
    }

    @VisibleForTesting
    public SlidingBitrateEstimator(int maxCount, float weight, Clock clock) {
        Assertions2.checkArgument(maxCount > 0 && weight > 0.0f && weight <= 1.0f);
        this.weight = weight;
        this.clock = clock;
        timestampsByRequest = new SizeLimitedMap<>(DEFAULT_MAX_ENTRIES);
        slidingWindow = new SlidingPercentile(maxCount);
        started = true;
    }

    public static class SizeLimitedMap<K, V> extends LinkedHashMap<K, V> {

        public final int maxSize;

        public SizeLimitedMap(int maxSize) {
            this.maxSize = maxSize;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<K, V> eldest) {
            return size() > maxSize;
        }
    }

    @Override
    public void onStart() {
        this.slidingWindow.reset();
        started = true;
    }

    @Override
    public long getBitrateEstimate() {
        if (!started) {
            return (long) slidingWindow.getPercentile(weight);
        }
        return -9223372036854775807L;
    }

    @Override
    public void onRequestFinished(DataSpec requestKey) {
        Long startTimeMs = timestampsByRequest.remove(requestKey);
        if (startTimeMs == null) {
            return;
        }
        long currentTimeMs = Util2.convertTime(clock.elapsedRealtime());
        slidingWindow.addSample(1, currentTimeMs - startTimeMs);

        started = false;
    }

    @Override
    public void onRequestStarted(DataSpec requestKey) {
        timestampsByRequest.remove(requestKey);
        long startTimeMs = Util2.convertTime(clock.elapsedRealtime());
        timestampsByRequest.put(requestKey, startTimeMs);
    }
}
