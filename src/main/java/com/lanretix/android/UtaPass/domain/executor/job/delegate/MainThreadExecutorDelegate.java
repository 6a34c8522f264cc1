/*
 * Runs use cases on the main-thread handler and reports each one's life cycle to registered
 * listeners on a separate looper thread. post schedules a UseCaseRunnable on the main handler with
 * the use case as its token, gives the use case a fresh queue id, stores it in the UseCaseMap and
 * sends ON_ADDED; the runnable itself sends ON_EXECUTE and ON_FINISH when it runs. cancelByTag
 * cancels the matching use cases, drops their pending runnables by token and sends ON_CANCEL. All
 * four messages reach the CallbackThread handler, whose callback fans them out to the listener
 * list, so listeners run on that thread rather than the main one.
 */
package com.lanretix.android.UtaPass.domain.executor.job.delegate;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.common.util.TextUtil;
import com.lanretix.android.UtaPass.domain.executor.job.map.UseCaseMap;
import com.lanretix.android.UtaPass.domain.usecase.UseCase;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;

/**
 * Posts use cases to the main thread handler and reports their status to callbacks
 */

public class MainThreadExecutorDelegate {

    private Provider<Handler> mainHandlerProvider;
    private UseCaseMap useCaseMap;

    private CallbackThread callbackThread;
    /**
     * Copy-on-write, so listeners can be added or removed from any thread while a notify loop
     * iterates a stable snapshot.
     */
    private List<UseCaseStatusCallback> callbacks;

    public MainThreadExecutorDelegate(Provider<Handler> mainHandlerProvider, UseCaseMap useCaseMap) {
        this.mainHandlerProvider = mainHandlerProvider;
        this.useCaseMap = useCaseMap;
        callbacks = new CopyOnWriteArrayList<>();

        // Maps each message kind to its notify method and returns true once handled; an unknown
        // what returns false and falls through to the Handler's own handleMessage, which does
        // nothing here.
        Handler.Callback callback = new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case CallbackMessage.ON_ADDED:
                        notifyOnAdded((UseCase) message.obj);
                        return true;
                    case CallbackMessage.ON_EXECUTE:
                        notifyOnExecute((UseCase) message.obj);
                        return true;
                    case CallbackMessage.ON_FINISH:
                        // A missing key reads as false, so a finish message without the bundle
                        // reports success.
                        boolean isError = message.getData().getBoolean(CallbackMessage.DATA_BUNDLE_KEY_IS_ERROR);
                        notifyOnFinish((UseCase) message.obj, isError);
                        return true;
                    case CallbackMessage.ON_CANCEL:
                        notifyOnCancel((UseCase) message.obj);
                        return true;
                    default:
                        return false;
                }
            }
        };

        // The thread starts here, but its handler exists only once run() has created it. Until
        // then getCallbackHandler waits for it, and messages sent directly are dropped with a warning.
        callbackThread = new CallbackThread(callback);
        callbackThread.start();
    }

    private void notifyOnExecute(UseCase useCase) {
        for (UseCaseStatusCallback callback : callbacks) {
            callback.onUseCaseExecute(useCase);
        }
    }

    private void notifyOnFinish(UseCase useCase, boolean isError) {
        for (UseCaseStatusCallback callback : callbacks) {
            callback.onUseCaseFinish(useCase, isError);
        }
    }

    private void notifyOnCancel(UseCase useCase) {
        for (UseCaseStatusCallback callback : callbacks) {
            callback.onUseCaseCancel(useCase);
        }
    }

    public void addCallback(UseCaseStatusCallback callback) {
        callbacks.add(callback);
    }

    public void cancelByTag(List<String> tags) {
        Handler mainHandler = mainHandlerProvider.get();
        // Only use cases that post has stored in the map can be found and cancelled here.
        List<UseCase> useCases = useCaseMap.getUseCaseByTag(tags);
        for (UseCase useCase : useCases) {
            useCase.cancel();
            // post used the use case as the token, so this removes its runnable if it has not
            // started yet; one already running is only told to cancel.
            mainHandler.removeCallbacksAndMessages(useCase);
            // The cancel message is sent for every match, whether or not its runnable had already
            // run.
            callbackThread.sendMessage(CallbackMessage.createOnCancelMessage(useCase));
        }
    }

    public void destroy() {
        // Looper.quit discards messages still queued, so status updates not yet delivered are
        // lost; run() must already have set the looper.
        callbackThread.stopLoop();
    }

    @VisibleForTesting
    public Handler getCallbackHandler() {
        return callbackThread.getCallbackHandler();
    }

    /**
     * Also reached from the handler on the callback thread; called directly, it runs the listeners
     * on the caller's thread.
     */
    public void notifyOnAdded(UseCase useCase) {
        for (UseCaseStatusCallback callback : callbacks) {
            callback.onUseCaseAdded(useCase);
        }
    }

    public void post(UseCase useCase) {
        Handler mainHandler = mainHandlerProvider.get();
        // Blocks until the callback thread has built its handler, so the ON_ADDED send below finds
        // it set unless this wait was interrupted.
        Handler callbackRef = callbackThread.getCallbackHandler();
        Runnable runnable = new UseCaseRunnable(useCase, callbackRef);

        boolean ok;
        long delay = useCase.getConfig().delayInMs;
        // Zero or negative delays run as soon as possible; for example delayInMs 500 at uptime
        // 10000 schedules the runnable for uptime 10500.
        if (delay <= 0) {
            // The use case doubles as the token so cancelByTag can remove it with
            // removeCallbacksAndMessages.
            ok = mainHandler.postAtTime(runnable, useCase, SystemClock.uptimeMillis());
        } else {
            ok = mainHandler.postAtTime(runnable, useCase, SystemClock.uptimeMillis() + delay);
        }

        // postAtTime returns false when the main looper is quitting; then the use case gets no id,
        // is not stored and no ON_ADDED is sent.
        if (ok) {
            // A random UUID and the wall-clock time, joined by a dash, form the queue id that
            // UseCaseRunnable's equals and hashCode rely on.
            String id = UUID.randomUUID().toString() + "-" + System.currentTimeMillis();
            useCase.setIdInQueue(id);
            useCaseMap.add(useCase.getIdInQueue(), useCase);
            callbackThread.sendMessage(CallbackMessage.createOnAddedMessage(useCase));
        }
    }

    public void removeCallback(UseCaseStatusCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * Builds the four status messages; only ON_FINISH carries a bundle, holding the error flag
     * under DATA_BUNDLE_KEY_IS_ERROR.
     */
    public static class CallbackMessage {

        static final int ON_ADDED = 1;
        static final int ON_EXECUTE = 2;
        static final int ON_FINISH = 3;
        static final int ON_CANCEL = 4;
        static final String DATA_BUNDLE_KEY_IS_ERROR = "DATA_BUNDLE_KEY_IS_ERROR";

        public static Message createOnAddedMessage(UseCase useCase) {
            Message message = new Message();
            message.what = CallbackMessage.ON_ADDED;
            message.obj = useCase;
            return message;
        }

        public static Message createOnCancelMessage(UseCase useCase) {
            Message message = new Message();
            message.what = CallbackMessage.ON_CANCEL;
            message.obj = useCase;
            return message;
        }

        public static Message createOnExecuteMessage(UseCase useCase) {
            Message message = new Message();
            message.what = CallbackMessage.ON_EXECUTE;
            message.obj = useCase;
            return message;
        }

        public static Message createOnFinishMessage(UseCase useCase, boolean isError) {
            Message message = new Message();
            message.what = CallbackMessage.ON_FINISH;
            message.obj = useCase;
            Bundle bundle = new Bundle();
            bundle.putBoolean(CallbackMessage.DATA_BUNDLE_KEY_IS_ERROR, isError);
            message.setData(bundle);
            return message;
        }
    }

    public interface UseCaseStatusCallback {

        void onUseCaseAdded(UseCase useCase);

        void onUseCaseExecute(UseCase useCase);

        void onUseCaseFinish(UseCase useCase, boolean isError);

        void onUseCaseCancel(UseCase useCase);
    }

    /**
     * Looper thread that owns the handler for status messages; the handler field is filled inside
     * run() and handed out through handlerLock.
     */
    public static class CallbackThread extends Thread {

        private static final String TAG = "CallbackThread";

        private Handler callbackHandler;
        private Looper callbackLooper;
        private Handler.Callback callback;
        private final Object handlerLock = new Object();

        public CallbackThread(Handler.Callback callback) {
            this.callback = callback;
        }

        /**
         * Waits on handlerLock until run() has created the handler, looping to guard against
         * spurious wakeups. If interrupted, it restores the interrupt flag and returns whatever is
         * set, which may be null.
         */
        public Handler getCallbackHandler() {
            synchronized (handlerLock) {
                while (callbackHandler == null) {
                    try {
                        handlerLock.wait();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        break;
                    }
                }
                return callbackHandler;
            }
        }

        @Override
        public void run() {
            Looper.prepare();
            callbackLooper = Looper.myLooper();
            // Creating the handler under the lock and then calling notifyAll wakes every caller
            // blocked in getCallbackHandler.
            synchronized (handlerLock) {
                callbackHandler = new Handler(callback);
                handlerLock.notifyAll();
            }
            Looper.loop();
        }

        public void sendMessage(Message message) {
            if (callbackHandler != null) {
                callbackHandler.sendMessage(message);
            } else {
                KKDebug.w(TAG, "CallbackHandler == null");
            }
        }

        public void stopLoop() {
            callbackLooper.quit();
        }
    }

    /**
     * Main-thread task that runs one use case and reports ON_EXECUTE and then ON_FINISH to the
     * callback handler.
     */
    public static class UseCaseRunnable implements Runnable {

        private UseCase useCase;
        /**
         * Weak, so a queued runnable does not keep the handler alive; once the reference is
         * cleared, postMessage drops messages silently.
         */
        private WeakReference<Handler> callbackHandlerRef;

        public UseCaseRunnable(UseCase useCase, Handler callbackHandler) {
            this.useCase = useCase;
            callbackHandlerRef = new WeakReference<>(callbackHandler);
        }

        private void postMessage(Message message) {
            Handler callbackHandler = callbackHandlerRef.get();
            if (callbackHandler != null) {
                callbackHandler.sendMessage(message);
            }
        }

        /**
         * Two runnables are equal when their use cases share the same queue id, or when both use
         * cases are null.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }

            UseCaseRunnable otherUseCaseRunnable = (UseCaseRunnable) obj;
            if (useCase != null) {
                return useCase.getIdInQueue().equals(otherUseCaseRunnable.useCase.getIdInQueue());
            } else if (otherUseCaseRunnable.useCase == null) {
                return true;
            } else {
                return false;
            }
        }

        public UseCase getUseCase() {
            return useCase;
        }

        @Override
        public int hashCode() {
            // Hashes the queue id so it agrees with equals; a null use case, or an id that
            // TextUtil.isEmpty rejects, hashes to 0.
            if (useCase != null) {
                String id = useCase.getIdInQueue();
                if (TextUtil.isEmpty(id)) {
                    return 0;
                }

                return id.hashCode();
            }

            return 0;
        }

        @Override
        public void run() {
            Message messageOnExecute = CallbackMessage.createOnExecuteMessage(useCase);
            postMessage(messageOnExecute);

            boolean isError = false;
            // Only an Exception marks the run as failed; the finally block sends ON_FINISH either
            // way, so each ON_EXECUTE sent here is followed by a finish message.
            try {
                useCase.execute();
            } catch (Exception e) {
                isError = true;
            } finally {
                Message messageOnFinish = CallbackMessage.createOnFinishMessage(useCase, isError);
                postMessage(messageOnFinish);
            }
        }
    }
}
