package unnamed;

/**
 * Accumulates the amounts passed to {@link #addAndCheck(long)} while active and reports the
 * running total to the callback.
 */
public class TrackingCounter extends FrameTicker {

    public long elapsedMillis;

    public boolean isActive;

    @Override
    public void start() {
        isActive = true;
        elapsedMillis = 0L;
    }

    @Override
    public void stop() {
        isActive = false;
    }

    /**
     * Returns false and adds nothing when the counter is inactive or no callback is set. start()
     * resets the total to zero.
     */
    public boolean addAndCheck(long millis) {
        TickListener listener = callback;
        if (listener != null && isActive) {
            long elapsed = elapsedMillis + millis;
            // The listener gets the new total before the total is stored.
            listener.onFrame(elapsed);
            elapsedMillis = elapsed;
            return callback.isRunning();
        }
        return false;
    }

    }
