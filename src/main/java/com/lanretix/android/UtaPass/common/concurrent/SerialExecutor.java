package com.lanretix.android.UtaPass.common.concurrent;

import android.os.AsyncTask;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.Executor;

/**
 * Stands in for the app's missing SerialExecutor (written from its caller, LazyItem.Helper):
 * runs one task at a time on the AsyncTask thread pool, taking the next task from the given deque
 * (with a {@link LIFOBlockingDeque}, the most recently queued one first).
 */
public class SerialExecutor implements Executor {

    private final BlockingDeque<Runnable> tasks;

    private Runnable active;

    public SerialExecutor(BlockingDeque<Runnable> tasks) {
        this.tasks = tasks;
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    scheduleNext();
                }
            }
        });

        if(active == null) {
            scheduleNext();
        }
    }

    protected synchronized void scheduleNext() {
        if((active = tasks.poll()) != null) {
            AsyncTask.THREAD_POOL_EXECUTOR.execute(active);
        }
    }
}
