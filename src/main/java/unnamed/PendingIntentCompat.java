/*
 * Wraps PendingIntent creation and sending so callers state mutability explicitly. Each factory
 * method routes its flags through pendingIntentFlags before calling the matching PendingIntent
 * method, and foreground services go through a nested API 26 class. send wraps the caller's
 * callback in SendFinishedCloseable inside try-with-resources: its latch holds the callback until
 * close runs after the send call, and close drops the callback unless markKeepCallback was
 * reached.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import java.io.Closeable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.CountDownLatch;
import androidx.annotation.RequiresApi;

/**
 * Helper for accessing features in {@link PendingIntent}.
 */
public final class PendingIntentCompat {
    @ApiVisibility(ApiVisibility.RestrictToScope.LIBRARY)
    @Retention(RetentionPolicy.SOURCE)
    public @interface LibraryOnly {
    }


    // Adds FLAG_MUTABLE (API 31+ only) when mutable, FLAG_IMMUTABLE otherwise.
    public static int pendingIntentFlags(boolean isMutable, int flags) {
        // Mutable below API 31 returns flags untouched; mutable on 31 and up, and immutable at any
        // level, each OR in one bit, so flags 0 with isMutable false gives 67108864.
        if (isMutable) {
            if (Build.VERSION.SDK_INT < 31) {
                return flags;
            }
            flags |= 33554432;
        } else {
            flags |= 67108864;
        }
        return flags;
    }

    public static PendingIntent getActivitiesWithOptions(
            Context context, int requestCode, @SuppressLint({"ArrayReturn"}) Intent[] intents, int flags, Bundle options, boolean isMutable) {
        // The options bundle goes straight to the platform call; only the flags are adjusted.
        return PendingIntent.getActivities(context, requestCode, intents, pendingIntentFlags(isMutable, flags), options);
    }

    public static PendingIntent getActivities(
            Context context, int requestCode, @SuppressLint({"ArrayReturn"}) Intent[] intents, int flags, boolean isMutable) {
        return PendingIntent.getActivities(context, requestCode, intents, pendingIntentFlags(isMutable, flags));
    }

    public static PendingIntent getActivityWithOptions(
            Context context, int requestCode, Intent intent, int flags, Bundle options, boolean isMutable) {
        return PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlags(isMutable, flags), options);
    }

    public static PendingIntent getActivity(
            Context context, int requestCode, Intent intent, int flags, boolean isMutable) {
        return PendingIntent.getActivity(context, requestCode, intent, pendingIntentFlags(isMutable, flags));
    }

    public static PendingIntent getBroadcast(
            Context context, int requestCode, Intent intent, int flags, boolean isMutable) {
        return PendingIntent.getBroadcast(context, requestCode, intent, pendingIntentFlags(isMutable, flags));
    }

    @RequiresApi(26)
    public static PendingIntent getForegroundService(
            Context context, int requestCode, Intent intent, int flags, boolean isMutable) {
        // Called through the nested class so the API 26 method is referenced only from a class
        // marked as requiring API 26.
        return ForegroundServiceApi26.getForegroundService(context, requestCode, intent, pendingIntentFlags(isMutable, flags));
    }

    public static PendingIntent getService(
            Context context, int requestCode, Intent intent, int flags, boolean isMutable) {
        return PendingIntent.getService(context, requestCode, intent, pendingIntentFlags(isMutable, flags));
    }

    @RequiresApi(26)
    public static class ForegroundServiceApi26 {
        public static PendingIntent getForegroundService(Context context, int requestCode,
                                      Intent intent, int flags) {
            return PendingIntent.getForegroundService(context, requestCode, intent, flags);
        }
    }

    public static class SendFinishedCloseable implements Closeable {
        public PendingIntent.OnFinished onFinished;
        /**
         * Counted down once in close; until then every callback delivery blocks in
         * awaitAndDispatch.
         */
        public final CountDownLatch sendLatch = new CountDownLatch(1);
        /**
         * Set only after the send call returns without throwing; close reads it to decide whether
         * the callback survives.
         */
        public boolean keepCallback;

        public SendFinishedCloseable(PendingIntent.OnFinished callback) {
            onFinished = callback;
            keepCallback = false;
        }

        public void markKeepCallback() {
            keepCallback = true;
        }

        /**
         * Returns null when there is no callback, so the send carries no completion listener;
         * otherwise the returned wrapper waits on the latch before dispatching.
         */
        public PendingIntent.OnFinished asOnFinished() {
            if (onFinished == null) {
                return null;
            }
            return new PendingIntent.OnFinished() {
                @Override
                public final void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode, String resultData, Bundle resultExtras) {
                    awaitAndDispatch(pendingIntent, intent, resultCode, resultData, resultExtras);
                }
            };
        }

        // Waits until the send call has returned, then forwards the result to the callback once.
        public final void awaitAndDispatch(PendingIntent pendingIntent, Intent intent,
                                      int resultCode, String resultData, Bundle resultExtras) {
            // Interrupts do not end the wait: each one is recorded and the await retried, and the
            // thread's interrupt flag is set again once waiting stops, whether normally or through
            // another throwable.
            boolean wasInterrupted = false;
            while (true) {
                try {
                    this.sendLatch.await();
                    break;
                } catch (InterruptedException e) {
                    wasInterrupted = true;
                } catch (Throwable th) {
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
            }
            if (wasInterrupted) {
                Thread.currentThread().interrupt();
            }
            // Clearing onFinished after the call makes any later delivery do nothing, and a
            // callback already dropped by close is skipped here too.
            if (this.onFinished != null) {
                this.onFinished.onSendFinished(pendingIntent, intent, resultCode, resultData, resultExtras);
                onFinished = null;
            }
        }

        @Override
        public void close() {
            // If send threw, keepCallback is still false and the callback is discarded, so a
            // delivery that wakes afterwards calls nothing.
            if (!keepCallback)
                onFinished = null;
            // Released last, after the callback decision, so a waiting delivery sees the final
            // value of onFinished.
            sendLatch.countDown();
        }
    }

    @SuppressLint({"LambdaLast"})
    public static void send(
            PendingIntent pendingIntent, int code, PendingIntent.OnFinished onFinished,
            Handler handler) throws PendingIntent.CanceledException {
        try (SendFinishedCloseable callback = new SendFinishedCloseable(onFinished)) {
            // Marking is reached only when send returns normally; a CanceledException skips it and
            // leaves close to drop the callback.
            pendingIntent.send(code, callback.asOnFinished(), handler);
            callback.markKeepCallback();
        }
    }


    @SuppressLint({"LambdaLast"})
    public static void sendWithContext(
            PendingIntent pendingIntent,
            @SuppressLint({"ContextFirst"}) Context context, int code, Intent intent, PendingIntent.OnFinished onFinished,
            Handler handler)
            throws PendingIntent.CanceledException {
        // Same as sendWithOptions with no required permission and no options bundle.
        sendWithOptions(pendingIntent, context, code, intent, onFinished, handler, null, null);
    }

    @RequiresApi(23)
    public static class SendApi23 {
        public static void send(
                PendingIntent pendingIntent, Context context, int code, Intent intent,
                PendingIntent.OnFinished onFinished, Handler handler,
                String requiredPermission, Bundle options)
                throws PendingIntent.CanceledException {
            pendingIntent.send(context, code, intent, onFinished, handler, requiredPermission, options);
        }
    }

    @SuppressLint({"LambdaLast"})
    public static void sendWithOptions(
            PendingIntent pendingIntent,
            @SuppressLint({"ContextFirst"}) Context context, int code, Intent intent, PendingIntent.OnFinished onFinished,
            Handler handler, String requiredPermission, Bundle options)
            throws PendingIntent.CanceledException {

        try (SendFinishedCloseable callback = new SendFinishedCloseable(onFinished)) {

            // Forwards every argument, including the required permission and options, to the
            // eight-argument platform send.
            SendApi23.send(pendingIntent, context, code, intent,
                    onFinished, handler, requiredPermission, options);
            callback.markKeepCallback();
        }
    }
}
