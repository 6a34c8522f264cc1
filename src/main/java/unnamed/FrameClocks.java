/*
 * Provides frame clocks that call the inherited callback again and again with the milliseconds
 * since the previous tick, either by reposting a Runnable on a Handler or by registering for
 * Choreographer frames. The factory method always returns the Choreographer variant. Both variants
 * run the same cycle: start records the current uptime and posts once, each tick reports the
 * delta, stores the new time and reposts itself, and stop clears the running flag and removes any
 * pending post.
 */
package unnamed;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Choreographer;

public abstract class FrameClocks {
    public static FrameTicker createFrameClock() {
        return ChoreographerFrameClock.create();
    }

    public static class HandlerFrameClock extends FrameTicker {

        public final Handler handler;
        public boolean running;
        public long lastFrameTime;
        // Reposts itself on every tick while running.
        public final Runnable frameRunnable = new Runnable() {
            @Override
            public void run() {
                // Reposting happens only while running and a callback is set, so after stop the
                // next tick does nothing and the cycle ends.
                if (running && callback != null) {
                    long now = SystemClock.uptimeMillis();
                    // Delta example: start at uptime 1000 and a tick at 1016 reports 16; the next
                    // tick at 1033 reports 17.
                    callback.onFrame(now - lastFrameTime);
                    lastFrameTime = now;
                    handler.post(frameRunnable);
                }
            }
        };

        public HandlerFrameClock(Handler handler) {
            this.handler = handler;
        }

        public static FrameTicker create() {
            return new HandlerFrameClock(new Handler());
        }

        @Override
        public void start() {
            // The early return keeps a second start from resetting lastFrameTime or queuing a
            // second runnable.
            if (running) {
                return;
            }
            running = true;
            // Seeding the time here makes the first reported delta run from start to the first
            // tick rather than from an earlier run.
            lastFrameTime = SystemClock.uptimeMillis();
            // Removing before posting leaves exactly one queued post of this runnable.
            handler.removeCallbacks(frameRunnable);
            handler.post(frameRunnable);
        }

        @Override
        public void stop() {
            running = false;
            handler.removeCallbacks(frameRunnable);
        }
    }

    /**
     * Choreographer frame callbacks exist from API 16, which this annotation marks.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static class ChoreographerFrameClock extends FrameTicker {

        public final Choreographer choreographer;
        public boolean running;
        public long lastFrameTime;
        // Reposts itself on every frame while running.
        public final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                // The frameTimeNanos argument is ignored and uptime millis are used, so both
                // clocks report deltas in the same unit.
                if (running && callback != null) {
                    long now = SystemClock.uptimeMillis();
                    callback.onFrame(now - lastFrameTime);
                    lastFrameTime = now;
                    choreographer.postFrameCallback(frameCallback);
                }
            }
        };

        public ChoreographerFrameClock(Choreographer choreographer) {
            this.choreographer = choreographer;
        }

        public static ChoreographerFrameClock create() {
            return new ChoreographerFrameClock(Choreographer.getInstance());
        }

        @Override
        public void start() {
            if (running) {
                return;
            }
            running = true;
            lastFrameTime = SystemClock.uptimeMillis();
            // As in the Handler clock, the remove keeps at most one frame callback registered.
            choreographer.removeFrameCallback(frameCallback);
            choreographer.postFrameCallback(frameCallback);
        }

        @Override
        public void stop() {
            running = false;
            choreographer.removeFrameCallback(frameCallback);
        }
    }
}
