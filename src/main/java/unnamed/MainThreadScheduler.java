package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * A scheduler which serially perform tasks on the main thread.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class MainThreadScheduler implements G73 {
    /**
     * Bound to the main looper, so tasks run on the main thread in posting order whichever thread
     * posts them.
     */
    public final Handler handler = HandlerFactory.create(Looper.getMainLooper());

    // Cancels a pending runnable.
    @Override
    public void a(@NonNull Runnable runnable) {
        handler.removeCallbacks(runnable);
    }

    // Runs the runnable on the main thread after the given delay.
    @Override
    public void b(long delayInMillis, @NonNull Runnable runnable) {
        handler.postDelayed(runnable, delayInMillis);
    }

    @NonNull
    public Handler getHandler() {
        return handler;
    }

}
