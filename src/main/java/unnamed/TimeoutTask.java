/*
 * Timer task paired with a TimeoutFuture. When it runs, it either passes on the delegate's
 * finished result or fails the TimeoutFuture with a TimeoutFailure and cancels the delegate.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;

public final class TimeoutTask implements Runnable {
    public TimeoutFuture future;

    public TimeoutTask(TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public final void run() {
        TimeoutFuture timeoutFutureCopy = future;
        // A null field means the task has already run, so any later run does nothing.
        if (timeoutFutureCopy == null) {
            return;
        }
        ListenableFuture2 delegateCopy = TimeoutFuture.getFuture(timeoutFutureCopy);
        if (delegateCopy == null) {
            return;
        }

        // The field is cleared before acting, so a repeated run exits at the first check.
        future = null;
        if (delegateCopy.isDone()) {
            timeoutFutureCopy.complete(delegateCopy);
            return;
        }
        try {
            Delayed delay = TimeoutFuture.getDelayed(timeoutFutureCopy);
            // Release the reference to the scheduled timer.
            TimeoutFuture.setDelayed(timeoutFutureCopy, null);
            String message = "Timed out";
            String fullMessage;
            try {
                if (delay != null) {
                    // getDelay is negative once the scheduled time has passed, so abs gives the
                    // lateness; a delay of -25 ms yields a message mentioning 25 ms.
                    long delayMillis = Math.abs(delay.getDelay(TimeUnit.MILLISECONDS));
                    if (delayMillis > 10) {
                        message = "Timed out (timeout delayed by " + delayMillis + " ms after scheduled time)";
                    }
                }
                fullMessage = message + ": " + delegateCopy.toString();
            } catch (Throwable e) {
                // If describing the delegate throws, the future still fails with the short message
                // before the error is rethrown.
                timeoutFutureCopy.fail(new TimeoutFailure(message, null));
                throw e;
            }
            timeoutFutureCopy.fail(new TimeoutFailure(fullMessage, null));
        } finally {
            // Runs on every timeout path and interrupts the delegate if it is still running.
            delegateCopy.cancel(true);
        }
    }


}
