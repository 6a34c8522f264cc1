/*
 * Delivers a use case's success and error results on the Android main thread, to at most one
 * listener of each kind. ListenerMainThreadHandler keeps the two listeners in fields that the
 * setters replace. Each notify call, which may come from any thread, posts a Runnable to the main
 * Looper, and that Runnable reads the field again when it runs. Exceptions thrown by a listener
 * are logged, and in debug builds with force-crash enabled they crash the app.
 */
package com.lanretix.android.UtaPass.domain.usecase;

import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.AppManager;

public interface ListenerHandler {

    /**
     * Lets a caller tell whether an error will reach anyone; UseCase uses this to choose between
     * crashing and reporting.
     */
    boolean hasErrorListener();

    void notifyErrorListener(final Exception e, final Object... data);

    void notifySuccessListener(final Object... data);

    void setOnErrorListener(UseCase.OnErrorListener onErrorListener);

    void setOnSuccessListener(UseCase.OnSuccessListener onSuccessListener);

    class ListenerMainThreadHandler implements ListenerHandler {

        private UseCase.OnErrorListener onErrorListener;
        private UseCase.OnSuccessListener onSuccessListener;

        @Override
        public boolean hasErrorListener() {
            return onErrorListener != null;
        }

        @Override
        public void notifyErrorListener(final Exception e, final Object... data) {
            // With no listener set nothing is posted, so an error sent before setOnErrorListener
            // is dropped rather than queued.
            if (onErrorListener != null) {
                // A new Handler on the main Looper is made on each call, and the callback runs
                // later on the main thread rather than on the calling thread.
                Handler resultHandler = new Handler(Looper.getMainLooper());
                resultHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // Checked again because the field may be set to null between posting
                            // and running. The listener present at run time receives the call, not
                            // the one present at posting time.
                            if (onErrorListener != null) {
                                onErrorListener.onError(e, data);
                            }
                        } catch (Exception exception) {
                            KKDebug.e(exception);
                            if (AppManager.isDebug() && AppManager.forceCrashWhenError()) {
                                KKDebug.forceCrash(exception);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void notifySuccessListener(final Object... data) {
            if (onSuccessListener != null) {
                Handler resultHandler = new Handler(Looper.getMainLooper());
                resultHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        try {
                            if (onSuccessListener != null) {
                                onSuccessListener.onSuccess(data);
                            }
                        } catch (Exception exception) {
                            KKDebug.e(exception);
                            if (AppManager.isDebug() && AppManager.forceCrashWhenError()) {
                                KKDebug.forceCrash(exception);
                            }
                        }
                    }
                });
            }
        }

        @Override
        public void setOnErrorListener(UseCase.OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
        }

        @Override
        public void setOnSuccessListener(UseCase.OnSuccessListener onSuccessListener) {
            this.onSuccessListener = onSuccessListener;
        }
    }
}
