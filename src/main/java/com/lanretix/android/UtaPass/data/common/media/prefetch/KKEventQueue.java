package com.lanretix.android.UtaPass.data.common.media.prefetch;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;

/**
 * Runs its events one after another, once started. An event added with a lock holds the queue
 * after it has run until unlockEvent is called with its lock id (or unlockAllEvents); only then
 * does the next event run. A caller-thread event runs on the Looper of the thread that added it,
 * or on the main Looper when that thread has none.
 */
public class KKEventQueue {

    private static final class Event {
        final Runnable runnable;
        final Handler handler;
        final int lockId;

        Event(Runnable runnable, Handler handler, int lockId) {
            this.runnable = runnable;
            this.handler = handler;
            this.lockId = lockId;
        }
    }

    private final LinkedList<Event> pendingEvents = new LinkedList<>();
    private Event lockedEvent;
    private boolean started = false;

    public synchronized void addCallerThreadEventWithLock(Runnable runnable, int lockId) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        pendingEvents.add(new Event(runnable, new Handler(looper), lockId));
        runNextEvent();
    }

    public synchronized void start() {
        started = true;
        runNextEvent();
    }

    /**
     * Releases the event holding the queue when its lock id matches; other ids are ignored.
     */
    public synchronized void unlockEvent(int lockId) {
        if (lockedEvent != null && lockedEvent.lockId == lockId) {
            lockedEvent = null;
            runNextEvent();
        }
    }

    public synchronized void unlockAllEvents() {
        lockedEvent = null;
        runNextEvent();
    }

    /**
     * Drops the events that have not run yet. An event already running keeps its lock.
     */
    public synchronized void clearPendingEvents() {
        pendingEvents.clear();
    }

    private void runNextEvent() {
        if (!started || lockedEvent != null || pendingEvents.isEmpty()) {
            return;
        }
        lockedEvent = pendingEvents.poll();
        lockedEvent.handler.post(lockedEvent.runnable);
    }
}
