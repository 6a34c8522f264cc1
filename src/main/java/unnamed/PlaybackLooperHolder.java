/*
 * Reference-counted holder for a playback Looper; every mutable field is guarded by lock. A Looper
 * passed to the constructor is handed out as it is. Otherwise the first acquireLooper starts a
 * HandlerThread, and later callers share its Looper. releaseLooper decrements the count; at zero
 * it quits only a thread this class started and clears the Looper, so the next acquire starts a
 * new one.
 */
package unnamed;

import android.os.HandlerThread;
import android.os.Looper;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.media3.common.util.UnstableApi;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@UnstableApi
public final class PlaybackLooperHolder {
    public final Object lock = new Object();
    @Nullable
    @x21("lock")
    public HandlerThread handlerThread;
    @Nullable
    @x21("lock")
    public Looper looper;
    @x21("lock")
    public int refCount;

    public PlaybackLooperHolder() {
        this(null);
    }

    public PlaybackLooperHolder(@Nullable Looper looper) {
        this.looper = looper;
        this.handlerThread = null;
        this.refCount = 0;
    }

    // Starts the shared playback thread on first use; each call must be balanced by releaseLooper().
    public Looper acquireLooper() {
        Looper result;
        synchronized (this.lock) {
            if (this.looper == null) {
                Assertions2Check.check(this.refCount == 0 && this.handlerThread == null);
                // The thread must be started before getLooper, which waits until the thread's
                // Looper exists.
                HandlerThread thread = new HandlerThread("ExoPlayer:Playback", -16);
                this.handlerThread = thread;
                thread.start();
                this.looper = thread.getLooper();
            }

            ++this.refCount;
            result = this.looper;
        }

        return result;
    }

    public void releaseLooper() {
        synchronized (this.lock) {
            // Releasing more times than acquiring fails this check instead of driving the count
            // negative.
            Assertions2Check.check(this.refCount > 0);
            --this.refCount;
            if (this.refCount == 0) {
                HandlerThread thread = this.handlerThread;
                if (thread != null) {
                    thread.quit();
                    this.handlerThread = null;
                    this.looper = null;
                }
            }
        }
    }
}
