/*
 * Counts retry attempts and the earliest clock time at which the next retry may run, with the
 * delay doubling per attempt up to a configured cap.
 */
package unnamed;

@Ri4
public final class BackoffTimer {
    public int attempts;
    public long nextTime;
    public final Delegate timeSource;

    public BackoffTimer(Delegate timeSource) {
        this.timeSource = timeSource;
        // Construction counts as the first attempt, so nextTime starts at now plus the base delay.
        recordAttempt();
    }

    public static long getNextTime(BackoffTimer timer) {
        return timer.nextTime;
    }

    public final void recordAttempt() {
        this.attempts++;
        this.nextTime = computeNextTime();
    }

    public final boolean isReady() {
        return this.timeSource.getClock().now() >= this.nextTime;
    }

    public final long computeNextTime() {
        Delegate timeSource = this.timeSource;
        ActionDispatcher.checkNotNull(timeSource);
        long backoff = (Long) ConfigFlags.backoffBase.get(null);
        long maxBackoff = (Long) ConfigFlags.backoffMax.get(null);
        // Doubles the delay for each further attempt until it reaches the maximum.
        for (int i = 1; i < this.attempts; i++) {
            backoff += backoff;
            // Stopping at the cap also keeps many attempts from overflowing the long. For example,
            // base 1000, max 8000 and attempts 5 gives 2000, 4000, 8000 and then stops.
            if (backoff >= maxBackoff) {
                break;
            }
        }
        return timeSource.getClock().now() + Math.min(backoff, maxBackoff);
    }
}
