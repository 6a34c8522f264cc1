/*
 * Wraps a KotlinUnit Action in a Runnable, posts it to a Handler and returns that Runnable so the
 * caller keeps a reference to what was queued. The postAtTime pair schedules at an uptime instant.
 * The postDelayed pair schedules after a delay. Each $default variant repeats the body of its
 * plain method rather than calling it, so a change must be made in both.
 */
package unnamed;

import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class HandlerUtilsKt {

    /**
     * Handler.postAtTime takes an uptime in the SystemClock.uptimeMillis base; for example,
     * uptimeMillis() + 1000 runs about one second later. The token, null or not, is passed
     * straight through.
     */
    @NonNull
    public static final Runnable postAtTime(@NonNull Handler handler, long uptimeMillis, @Nullable Object token, @NonNull Action<KotlinUnit> action) {
        Runnable runnable = new PostAtTimeRunnable(action);
        handler.postAtTime(runnable, token, uptimeMillis);
        return runnable;
    }

    // Bit 2 of the mask selects the default (null) token.
    public static Runnable postAtTime$default(Handler handler, long uptimeMillis, Object token, Action action, int i, Object obj) {
        if ((i & 2) != 0) {
            token = null;
        }
        Runnable runnable = new PostAtTimeRunnable(action);
        handler.postAtTime(runnable, token, uptimeMillis);
        return runnable;
    }

    /**
     * With a null token the plain two-argument postDelayed is used; otherwise posting goes through
     * HandlerPosting.postDelayedWithToken with the token.
     */
    @NonNull
    public static final Runnable postDelayed(@NonNull Handler handler, long delayInMillis, @Nullable Object token, @NonNull Action<KotlinUnit> action) {
        Runnable runnable = new PostDelayedRunnable(action);
        if (token == null) {
            handler.postDelayed(runnable, delayInMillis);
        } else {
            HandlerPosting.postDelayedWithToken(handler, runnable, token, delayInMillis);
        }
        return runnable;
    }

    // Bit 2 of the mask selects the default (null) token.
    public static Runnable postDelayed$default(Handler handler, long delayInMillis, Object token, Action action, int i, Object obj) {
        if ((i & 2) != 0) {
            token = null;
        }
        Runnable runnable = new PostDelayedRunnable(action);
        if (token == null) {
            handler.postDelayed(runnable, delayInMillis);
        } else {
            HandlerPosting.postDelayedWithToken(handler, runnable, token, delayInMillis);
        }
        return runnable;
    }
}
