// Stand-in for Espresso's idling-net (androidx.test.espresso.idling:idling-net, not served): an
// idling resource that is busy while URI loads are in flight, and turns idle only once none has
// been in flight for a quiet period.
package androidx.test.espresso.idling.net;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import androidx.test.espresso.IdlingResource;

public class UriIdlingResource implements IdlingResource {

    private static final String TAG = "UriIdlingResource";

    private final String resourceName;
    private final long timeoutMs;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable transitionToIdle = new Runnable() {
        @Override
        public void run() {
            notifyIfIdle();
        }
    };

    private int loadsInFlight;
    /** When the last load ended; -1 before any load ended. */
    private long lastLoadEndedMs = -1;
    private volatile ResourceCallback resourceCallback;

    /** timeoutMs is the quiet period after the last load before the resource reports idle. */
    public UriIdlingResource(String resourceName, long timeoutMs) {
        if (timeoutMs <= 0) {
            throw new IllegalArgumentException("timeoutMs must be positive");
        }
        this.resourceName = resourceName;
        this.timeoutMs = timeoutMs;
    }

    @Override
    public String getName() {
        return resourceName;
    }

    @Override
    public synchronized boolean isIdleNow() {
        return loadsInFlight == 0
                && (lastLoadEndedMs == -1 || SystemClock.uptimeMillis() - lastLoadEndedMs >= timeoutMs);
    }

    @Override
    public void registerIdleTransitionCallback(ResourceCallback callback) {
        resourceCallback = callback;
    }

    public synchronized void beginLoad(String uri) {
        loadsInFlight++;
        handler.removeCallbacks(transitionToIdle);
    }

    /** An end without a matching begin is ignored. */
    public synchronized void endLoad(String uri) {
        if (loadsInFlight == 0) {
            Log.w(TAG, "endLoad without beginLoad: " + uri);
            return;
        }
        loadsInFlight--;
        if (loadsInFlight == 0) {
            lastLoadEndedMs = SystemClock.uptimeMillis();
            handler.postDelayed(transitionToIdle, timeoutMs);
        }
    }

    private void notifyIfIdle() {
        ResourceCallback callback = resourceCallback;
        if (callback != null && isIdleNow()) {
            callback.onTransitionToIdle();
        }
    }
}
