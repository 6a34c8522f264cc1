package com.lanretix.android.UtaPass.common.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * An AsyncTask-like base. {@link #execute} runs {@link #doInBackground} on a worker thread, then
 * hands its result to {@link #onPostExecute} on the main thread. Values given to
 * {@link #publishProgress} reach {@link #onProgressUpdate} on the main thread, in the order they
 * were published and before onPostExecute.
 * <p>
 * After {@link #cancel} no more progress is delivered and onPostExecute is skipped;
 * cancel(true) also interrupts the worker thread.
 * <p>
 * Tasks run side by side on a shared pool, so one long download (a prefetch that keeps retrying
 * for minutes) does not hold up the next one (the stream of the track being played).
 * An exception thrown by doInBackground is not swallowed: it ends the worker thread as an
 * uncaught exception, as AsyncTask does.
 */
public abstract class UserTask<Params, Progress, Result> {

    private static final AtomicInteger threadCount = new AtomicInteger(1);

    private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "UserTask #" + threadCount.getAndIncrement());
        }
    });

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final AtomicBoolean executed = new AtomicBoolean(false);
    private volatile FutureTask<Result> future;

    /**
     * Runs on a worker thread.
     *
     * @param params the parameters given to {@link #execute}
     * @return the value handed to {@link #onPostExecute}
     */
    public abstract Result doInBackground(Params... params);

    /**
     * Runs on the main thread after {@link #doInBackground}, unless the task was cancelled.
     */
    public void onPostExecute(Result result) {
    }

    /**
     * Runs on the main thread for each {@link #publishProgress} call, unless the task was cancelled.
     */
    public void onProgressUpdate(Progress... values) {
    }

    /**
     * Starts the task. A task runs once only; a second call throws IllegalStateException.
     */
    @SafeVarargs
    public final UserTask<Params, Progress, Result> execute(final Params... params) {
        if (!executed.compareAndSet(false, true)) {
            throw new IllegalStateException("Cannot execute task: a task can be executed only once");
        }
        future = new FutureTask<Result>(new Callable<Result>() {
            @Override
            public Result call() {
                // Cancelled before the worker got to it: nothing runs.
                if (cancelled.get()) {
                    return null;
                }
                Result result = doInBackground(params);
                postResult(result);
                return result;
            }
        }) {
            @Override
            protected void done() {
                try {
                    get();
                } catch (InterruptedException | CancellationException e) {
                    // Cancelled: onPostExecute is skipped.
                } catch (ExecutionException e) {
                    throw new RuntimeException("An error occurred while executing doInBackground()", e.getCause());
                }
            }
        };
        executor.execute(future);
        return this;
    }

    /**
     * Marks the task cancelled, so that neither progress nor the result reach the main thread any
     * more. With mayInterruptIfRunning, a running doInBackground is interrupted.
     *
     * @return false when the task had already finished or been cancelled
     */
    public final boolean cancel(boolean mayInterruptIfRunning) {
        boolean wasCancelled = cancelled.getAndSet(true);
        FutureTask<Result> task = future;
        if (task == null) {
            return !wasCancelled;
        }
        return task.cancel(mayInterruptIfRunning);
    }

    /**
     * Called from {@link #doInBackground} to hand values to {@link #onProgressUpdate} on the main
     * thread. Ignored once the task is cancelled.
     */
    @SafeVarargs
    protected final void publishProgress(final Progress... values) {
        if (cancelled.get()) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled.get()) {
                    onProgressUpdate(values);
                }
            }
        });
    }

    private void postResult(final Result result) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!cancelled.get()) {
                    onPostExecute(result);
                }
            }
        });
    }
}
