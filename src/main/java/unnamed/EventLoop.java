/*
 * Abstract event loop bound to one thread, which getThread supplies. Delayed resumption is handed
 * to the DispatcherHub singleton. unparkThread wakes that thread, through a TimeControl delegate
 * when one is set and through LockSupport otherwise.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;
import androidx.annotation.NonNull;

public abstract class EventLoop extends EventLoopBase {
    @NonNull
    public abstract Thread getThread();

    public void scheduleResumeAfterDelay(long timeMillis, @NonNull ScheduledTask continuation) {
        DispatcherHub.INSTANCE.schedule(timeMillis, continuation);

    }

    public final void unparkThread() {
        Thread threadLocalThread = getThread();
        // Nothing happens when called on the loop's own thread, since that thread is running and
        // cannot be parked.
        if (Thread.currentThread() != threadLocalThread) {
            EventLoopSlot timeSourceDispatchDelegate = TimeControl.getDelegate();
            Unit unit = null;
            if (timeSourceDispatchDelegate != null) {
                timeSourceDispatchDelegate.unpark(threadLocalThread);
                unit = Unit.INSTANCE;
            }
            // unit stays null only when no delegate was found, so exactly one unpark path runs.
            if (unit == null) {
                LockSupport.unpark(threadLocalThread);
            }
        }
    }
}
