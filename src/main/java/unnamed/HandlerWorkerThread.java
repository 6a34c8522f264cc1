/*
 * Runs posted tasks on its own looper thread through a Handler created on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerWorkerThread extends HandlerThread {
    public Handler handler;

    public HandlerWorkerThread(String name) {
        super(name);
    }

    /**
     * Synchronized so that concurrent first posts build only one Handler. Because it uses
     * getLooper(), start() the thread before posting; getHandler stays null until then.
     */
    public final synchronized void ensureHandler() {
        if (handler == null)
            handler = new Handler(getLooper());
    }

    public Handler getHandler() {
        return handler;
    }

    public void post(Runnable r) {
        ensureHandler();
        handler.post(r);
    }

    public void postDelayed(Runnable r, long delay) {
        ensureHandler();
        handler.postDelayed(r, delay);
    }

    public void removeCallbacks(Runnable r) {
        ensureHandler();
        handler.removeCallbacks(r);
    }
}
