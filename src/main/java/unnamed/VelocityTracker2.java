package unnamed;

import android.view.MotionEvent;

/**
 * Helper for tracking the velocity of scroll-axis motion events.
 */
public class VelocityTracker2 {
    /**
     * Samples older than 100 ms before the newest are dropped, a gap over 40 ms restarts tracking,
     * and the ring holds 20 samples.
     */
    public static final long SAMPLE_WINDOW_MS = 100L;
    public static final int HISTORY_SIZE = 20;
    public static final long ASSUMED_STOP_MS = 40L;
    public final float[] positions = new float[HISTORY_SIZE];
    public final long[] timestamps = new long[HISTORY_SIZE];
    public float currentVelocity = 0.0f;
    public int sampleCount = 0;
    public int headIndex = 0;

    public void addMovement(MotionEvent event) {
        long timestamp = event.getEventTime();

        // If a long time passed since the newest sample, reset the tracker.
        if (sampleCount != 0 && (timestamp - timestamps[headIndex]) > ASSUMED_STOP_MS) {
            reset();
        }
        // Advances before writing, so headIndex always points at the newest sample; once full, the
        // oldest slot is overwritten.
        headIndex = (headIndex + 1) % HISTORY_SIZE;
        if (sampleCount != HISTORY_SIZE) {
            sampleCount++;
        }
        // The scroll axis value is stored as the amount moved by this event, not an absolute
        // position; velocity divides it by elapsed time.
        positions[headIndex] = event.getAxisValue(MotionEvent.AXIS_SCROLL);
        timestamps[headIndex] = timestamp;
    }

    public final void reset() {
        sampleCount = 0;
        currentVelocity = 0.0f;
    }

    /**
     * Equivalent to invoking {@link #computeCurrentVelocity(int, float)} with a maximum
     * velocity of Float.MAX_VALUE.  May cause movements to saturate during fling.
     *
     * @param units The units you would like the velocity in.  A value of 1
     *              provides pixels per millisecond, 1000 provides pixels per second, etc.
     * @see #computeCurrentVelocity(int, float)
     */
    public void computeCurrentVelocity(int units) {
        computeCurrentVelocity(units, Float.MAX_VALUE);
    }

    public void computeCurrentVelocity(int units, float maxVelocity) {
        // Clamped to plus or minus |maxVelocity|, so a negative max acts like its magnitude.
        // Example: 0.5 per ms times 1000 units with max 300 gives 300.
        currentVelocity = calculateVelocity() * units;
        if (currentVelocity < -Math.abs(maxVelocity)) {
            currentVelocity = -Math.abs(maxVelocity);
        } else if (currentVelocity > Math.abs(maxVelocity)) {
            currentVelocity = Math.abs(maxVelocity);
        }
    }

    public float getVelocity(int axis) {
        if (axis != MotionEvent.AXIS_SCROLL) {
            // Only the scroll axis is tracked; any other axis reads as zero.
            return 0;
        }
        return currentVelocity;
    }

    public final float calculateVelocity() {
        if (sampleCount < 2) {
            return 0;
        }

        // Find oldest sample
        int startIndex = (headIndex + HISTORY_SIZE - (sampleCount - 1)) % HISTORY_SIZE;

        // Discard any data occured more than SAMPLE_WINDOW_MS ago
        final long newestTimestamp = timestamps[headIndex];
        // This lowers sampleCount for good, so dropped samples stay gone on later calls. The loop
        // stops at the latest when startIndex reaches headIndex, whose difference is zero.
        while ((newestTimestamp - timestamps[startIndex]) > SAMPLE_WINDOW_MS) {
            sampleCount--;
            startIndex++;
            startIndex %= HISTORY_SIZE;
        }

        if (sampleCount < 2) {
            return 0.0f;
        }

        // Handle edge cases where the device is only reporting 2 samples
        if (sampleCount == 2) {
            int nextIndex = (startIndex + 1) % HISTORY_SIZE;
            long timeDiff = timestamps[nextIndex] - timestamps[startIndex];
            if (timestamps[startIndex] == timestamps[nextIndex]) {
                // Don't divide by 0
                return 0.0f;
            }

            // Example: a newer amount of 6 over 3 ms gives 2 per ms.
            return positions[nextIndex] / timeDiff;
        }

        float accum = 0;
        int validCount = 0;
        for (int i = 0; i < sampleCount - 1; i++) {
            long preTimestamp = timestamps[(startIndex + i) % HISTORY_SIZE];
            long curTimestamp = timestamps[(startIndex + i + 1) % HISTORY_SIZE];

            // Pairs with equal timestamps are skipped, avoiding a division by zero, and do not
            // count toward validCount.
            if (curTimestamp == preTimestamp) {
                continue;
            }

            validCount += 1;
            float preVel = signedSqrt(accum);
            float curVel = positions[(startIndex + i + 1) % HISTORY_SIZE]
                    / (curTimestamp - preTimestamp);
            // After the first valid pair accum is curVel times |curVel| / 2, so signedSqrt(accum)
            // equals curVel: curVel 4 gives accum 8 and sqrt(16) = 4.
            accum += (curVel - preVel) * Math.abs(curVel);
            if (validCount == 1) {
                accum *= 0.5f;
            }
        }

        return signedSqrt(accum);
    }

    public static float signedSqrt(float val) {
        // Inverse of v times |v| / 2 with the sign kept: signedSqrt(-8) = -4.
        return (val < 0f ? -1 : 1) * (float) Math.sqrt(2.0f * Math.abs(val));
    }
}
