/*
 * Base class for units of work that an executor runs and that report back through a
 * ListenerHandler. A subclass implements execute and calls notifySuccessListener or
 * notifyErrorListener. Callers run it through internalExecute, which turns any Throwable into an
 * error notification or, in debug builds with force-crash on and no error listener, into a crash.
 * cancel sets a flag that silences later notifications, and getConfig lazily caches the scheduling
 * settings that config returns.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public abstract class UseCase {

    public final String TAG = this.getClass().getSimpleName();

    /**
     * Volatile so that a cancel made on one thread is seen by the thread that later calls a notify
     * method.
     */
    private volatile boolean isCancel = false;
    private ListenerHandler listenerHandler = new ListenerHandler.ListenerMainThreadHandler();
    // the id of this use case in the queue, empty by default
    private String idInQueue = "";
    private UseCaseConfig config;
    /**
     * Filled only in debug builds by setStackTraceBeforeExecution; otherwise it stays null, which
     * internalExecute checks before logging it.
     */
    private String stackTraceBeforeExecution;

    public interface OnErrorListener {
        void onError(Exception e, Object... data);
    }

    public interface OnSuccessListener {
        void onSuccess(Object... data);
    }

    public abstract void execute() throws APIException, CloneNotSupportedException, InterruptedException;

    public void cancel() {
        isCancel = true;
    }

    /**
     * Default settings are one tag equal to the simple class name, priority MID (50), no lock, no
     * network, no persistence, zero delay and no retry. Subclasses override this to change them.
     */
    public UseCaseConfig config() {
        return new UseCaseParamsBuilder()
                .addTag(getClass().getSimpleName())
                .priority(UseCasePriority.MID)
                .build();
    }

    /**
     * Synchronized lazy setup, so config runs at most once per object and every caller gets the
     * same UseCaseConfig.
     */
    public synchronized UseCaseConfig getConfig() {
        if (config == null) {
            config = config();
        }

        return config;
    }

    public String getIdInQueue() {
        return idInQueue;
    }

    public String getStackTraceBeforeExecution() {
        return stackTraceBeforeExecution;
    }

    public final void internalExecute() {
        try {
            execute();
        } catch (Throwable e) {
            KKDebug.e(e);
            // A crash is chosen only when there is no error listener to receive the failure, the
            // build is debug and force-crash is enabled. In every other case the failure becomes
            // an error notification.
            if (!listenerHandler.hasErrorListener() && AppManager.isDebug() && AppManager.forceCrashWhenError()) {
                //Only crash when error listener == null.
                KKDebug.w("ForceCrash", "an unexpected exception was caught during execution of " + getClass().getSimpleName());
                if (stackTraceBeforeExecution != null) {
                    KKDebug.w("ForceCrash", "stacktrace before usecase execution: \n" + stackTraceBeforeExecution);
                }
                KKDebug.forceCrash(e);
            } else {
                if (e instanceof Exception) {
                    notifyErrorListener((Exception) e);
                } else {
                    // Errors and other throwables that are not Exceptions are wrapped, because
                    // listeners accept only an Exception.
                    notifyErrorListener(new RuntimeException(e));
                }
            }
        }
    }

    public boolean isCancel() {
        return isCancel;
    }

    public void notifyErrorListener(final Exception e, final Object... data) {
        // After cancel, results are discarded here, before any post to the main thread is made.
        if (isCancel) {
            KKDebug.i("Listener is disable because use case was canceled.");
            return;
        }
        listenerHandler.notifyErrorListener(e, data);
    }

    public void notifySuccessListener(final Object... data) {
        if (isCancel) {
            KKDebug.i("Listener is disable because use case was canceled.");
            return;
        }
        listenerHandler.notifySuccessListener(data);
    }

    public void setIdInQueue(String idInQueue) {
        this.idInQueue = idInQueue;
    }

    @VisibleForTesting
    public void setListenerHandler(ListenerHandler listenerHandler) {
        this.listenerHandler = listenerHandler;
    }

    public void setOnErrorListener(OnErrorListener onErrorListener) {
        listenerHandler.setOnErrorListener(onErrorListener);
    }

    public void setOnSuccessListener(OnSuccessListener onSuccessListener) {
        listenerHandler.setOnSuccessListener(onSuccessListener);
    }

    public void setStackTraceBeforeExecution(Throwable e) {
        if (AppManager.isDebug()) {
            stackTraceBeforeExecution = Log.getStackTraceString(e);
        }
    }
}
