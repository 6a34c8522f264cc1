/*
 * Maps media timestamps onto a shared timeline by adding an offset that is fixed by the first
 * timestamp adjusted after a reset. The constructor value selects the mode: Long.MAX_VALUE keeps
 * the offset at 0, Long.MAX_VALUE - 1 takes the base from a per-thread pending value, and any
 * other value is the base itself. 90 kHz PTS inputs are first unwrapped against the last adjusted
 * timestamp. All state is guarded by the instance monitor, so waitUntilInitialized can block until
 * another thread's adjustTimestamp sets the offset.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;
import androidx.media3.common.util.UnstableApi;

@UnstableApi
public final class TimestampAdjuster {
    /**
     * Passing this to the constructor or to reset sets the offset to 0 at once, so every timestamp
     * passes through unchanged.
     */
    public static final long MODE_NO_OFFSET = Long.MAX_VALUE;
    /**
     * Shared mode: the base time comes from pendingTimestamp, which waitUntilInitialized fills for
     * the calling thread.
     */
    public static final long MODE_SHARED = 9223372036854775806L;
    // Wrap-around period of the 33-bit 90 kHz PTS.
    public static final long PTS_WRAP_AROUND = 8589934592L;
    /**
     * Per-thread base value for shared mode; adjustTimestamp requires it to be non-null when it
     * initializes in that mode.
     */
    public final ThreadLocal<Long> pendingTimestamp;
    /**
     * Base time from the last reset, or one of the two mode markers.
     */
    @LockedBy("this")
    public long timestamp;
    /**
     * Added to every input; Long.MIN_VALUE + 1 marks it as not yet computed.
     */
    @LockedBy("this")
    public long offset;
    /**
     * The last raw input, used to unwrap the next PTS; Long.MIN_VALUE + 1 when there is none.
     */
    @LockedBy("this")
    public long lastAdjustedTimestamp;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.pendingTimestamp = new ThreadLocal();
        this.reset(firstSampleTimestampUs);
    }

    public static long ticksToMicros(long ticks) {
        // Converts with the factors 1000000 and 90000, so 90000 ticks become 1000000 microseconds,
        // one second.
        return Util2.scaleTimestamp(ticks, 1000000L, 90000L);
    }

    public static long microsToTicks(long timeUs) {
        return Util2.scaleTimestamp(timeUs, 90000L, 1000000L);
    }

    public static long microsToWrappedPts(long timeUs) {
        long pts = microsToTicks(timeUs);
        // Java % keeps the sign, so negative times give negative PTS values.
        return pts % PTS_WRAP_AROUND;
    }

    public synchronized long adjustTimestamp(long timestampUs) {
        // Long.MIN_VALUE + 1 means unset and passes through untouched.
        if (timestampUs == -9223372036854775807L) return -9223372036854775807L;
        if (!this.isInitialized()) {
            // The first call after a reset fixes the offset: with base 1000000 and input 5000000
            // the offset is -4000000, so a later input of 5500000 maps to 1500000. notifyAll then
            // wakes threads blocked in waitUntilInitialized.
            long adjustUs = this.timestamp == 9223372036854775806L ? Assertions2.checkNotNull(this.pendingTimestamp.get()) : this.timestamp;
            this.offset = adjustUs - timestampUs;
            this.notifyAll();
        }
        // Stores the raw input so that later PTS unwrapping can compare against it.
        this.lastAdjustedTimestamp = timestampUs;
        return timestampUs + this.offset;
    }

    public synchronized long getFirstSampleTimestamp() {
        // The mode markers are not real timestamps, so they are reported as unset.
        return this.timestamp != Long.MAX_VALUE && this.timestamp != Long.MAX_VALUE - 1 ? this.timestamp : -9223372036854775807L;
    }

    public synchronized long getLastAdjustedTimestamp() {
        // Before any adjustment has happened, this falls back to the first sample time.
        return this.lastAdjustedTimestamp != -9223372036854775807L ? this.lastAdjustedTimestamp + this.offset : this.getFirstSampleTimestamp();
    }

    public synchronized long getTimestampOffset() {
        return this.offset;
    }

    public synchronized long adjustTimestampNearPrevious(long randomTimestampUs) {
        if (randomTimestampUs == -9223372036854775807L) return -9223372036854775807L;
        long adjustedTimestampUs = randomTimestampUs;
        long randomTimestampTicks;
        if (this.lastAdjustedTimestamp != -9223372036854775807L) {
            long lastAdjustedTimestampTicks = microsToTicks(this.lastAdjustedTimestamp);
            // This is the number of whole wrap periods nearest to the last timestamp. The input,
            // in 90 kHz ticks, is placed in that period and in the one before, and the closer of
            // the two wins. Example: with last 8589934000 ticks and input 100, the count is
            // (8589934000 + 4294967296) / 8589934592 = 1, the candidates are 100 and 8589934692,
            // and 8589934692 is chosen because it is 692 ticks away.
            long closestRolloverTicks = (lastAdjustedTimestampTicks + PTS_WRAP_AROUND / 2L) / PTS_WRAP_AROUND;
            long prevResult = closestRolloverTicks - (long) 1;
            long prevPTSTicks = prevResult * PTS_WRAP_AROUND + randomTimestampUs;
            randomTimestampTicks = closestRolloverTicks * PTS_WRAP_AROUND + randomTimestampUs;
            long placeValsTime = prevPTSTicks;
            if (Math.abs(placeValsTime - lastAdjustedTimestampTicks) < Math.abs(randomTimestampTicks - lastAdjustedTimestampTicks)) {
                randomTimestampTicks = placeValsTime;
            }
            adjustedTimestampUs = randomTimestampTicks;
        }
        // Without a previous timestamp, the raw tick value is converted as it is.
        return this.adjustTimestamp(ticksToMicros(adjustedTimestampUs));
    }

    public synchronized long adjustTimestampNotBeforePrevious(long pts90Khz) {
        if (pts90Khz == -9223372036854775807L) return -9223372036854775807L;
        long adjustedTimestampUs = pts90Khz;
        if (this.lastAdjustedTimestamp != -9223372036854775807L) {
            // Use the first wrap-around of the PTS that is not before the last timestamp.
            long lastAdjustedTimestampTicks = microsToTicks(this.lastAdjustedTimestamp);
            // With last 9000000000 ticks and input 100, wrapCount is 1; 8589934692 lies before the
            // last value, so the next period gives 17179869284.
            long wrapCount = lastAdjustedTimestampTicks / PTS_WRAP_AROUND;
            long sameWrapTicks = wrapCount * PTS_WRAP_AROUND + pts90Khz;
            long nextWrapTicks = (wrapCount + 1L) * PTS_WRAP_AROUND + pts90Khz;
            adjustedTimestampUs = sameWrapTicks >= lastAdjustedTimestampTicks ? sameWrapTicks : nextWrapTicks;
        }
        return this.adjustTimestamp(ticksToMicros(adjustedTimestampUs));
    }

    public synchronized boolean isInitialized() {
        return this.offset != -9223372036854775807L;
    }

    public synchronized void reset(long firstSampleTimestampUs) {
        this.timestamp = firstSampleTimestampUs;
        // Only the no-offset mode is initialized right away; every other mode waits for the first
        // adjustTimestamp.
        this.offset = firstSampleTimestampUs == Long.MAX_VALUE ? 0L : -9223372036854775807L;
        this.lastAdjustedTimestamp = -9223372036854775807L;
    }

    public synchronized void waitUntilInitialized(boolean clockAllowed, long millis, long timeoutMs) throws InterruptedException, TimeoutException {
        // Valid only in shared mode; any other mode fails this state check.
        Assertions2.checkState(this.timestamp == 9223372036854775806L);
        if (this.isInitialized()) return;
        // With clockAllowed, the caller supplies the base instead of waiting: it is stored for
        // this thread and used by that thread's next adjustTimestamp.
        if (clockAllowed) this.pendingTimestamp.set(millis);
        else {
            long expiryTimeMs = 0L;
            long remainingTime = timeoutMs;
            while (!this.isInitialized()) {
                // A timeout of 0 waits without limit.
                if (timeoutMs == 0L) this.wait();
                else {
                    // remainingTime must stay positive, because wait(0) would block without limit.
                    Assertions2.checkState(remainingTime > 0L);
                    long startWallTimeMs = SystemClock.elapsedRealtime();
                    this.wait(remainingTime);
                    long iterationDurationMs = SystemClock.elapsedRealtime() - startWallTimeMs;
                    // Elapsed time is summed across wake-ups, spurious ones included: with a 500
                    // ms timeout and a first wake after 200 ms, the next wait gets 300 ms.
                    expiryTimeMs += iterationDurationMs;
                    // Throws only if the adjuster is still uninitialized after the full timeout
                    // has passed.
                    if (expiryTimeMs >= timeoutMs && !this.isInitialized()) {
                        String timeoutText = String.valueOf(timeoutMs);
                        throw new TimeoutException("TimestampAdjuster failed to initialize in " + timeoutText + " milliseconds");
                    }
                    remainingTime = timeoutMs - expiryTimeMs;
                }
            }
        }
    }
}
