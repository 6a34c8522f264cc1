package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A scheduler which serially perform tasks on the main thread.
 */
@k53(k53.a.LIBRARY_GROUP)
public class MainThreadScheduler implements G73 {
    /**
     * Bound to the main looper, so tasks run on the main thread in posting order whichever thread
     * posts them.
     */
    public final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    // Cancels a pending runnable.
    @Override
    public void a(@sm2 Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    // Runs the runnable on the main thread after the given delay.
    @Override
    public void b(long delayInMillis, @sm2 Runnable runnable) {
        handler.postDelayed(runnable, delayInMillis);
    }

    @sm2
    public Handler getHandler() {
        return handler;
    }

}
