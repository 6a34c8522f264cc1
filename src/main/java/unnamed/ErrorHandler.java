package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.AppManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the listener holder that BaseUseCase calls (missing from the tree; only BaseUseCase
 * uses it). Behaviour follows domain.usecase.ListenerHandler.ListenerMainThreadHandler: results are
 * posted to the main looper, and a throwing listener is logged (and crashes only in debug builds
 * with force crash on).
 */
public interface ErrorHandler {

    /** True while an error listener is set, so BaseUseCase does not force a crash. */
    boolean isCrashSuppressed();

    void onError(Exception error, Object... params);

    void onSuccess(Object... params);

    void addErrorListener(BaseUseCase.ErrorListener listener);

    void addSuccessListener(BaseUseCase.SuccessListener listener);

    class Default implements ErrorHandler {

        private final List<BaseUseCase.ErrorListener> errorListeners = new ArrayList<>();
        private final List<BaseUseCase.SuccessListener> successListeners = new ArrayList<>();

        @Override
        public synchronized boolean isCrashSuppressed() {
            return !errorListeners.isEmpty();
        }

        @Override
        public void onError(final Exception error, final Object... params) {
            final List<BaseUseCase.ErrorListener> listeners;
            synchronized (this) {
                if (errorListeners.isEmpty()) return;
                listeners = new ArrayList<>(errorListeners);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (BaseUseCase.ErrorListener listener : listeners) {
                        try {
                            listener.onError(error, params);
                        } catch (Exception exception) {
                            handleListenerException(exception);
                        }
                    }
                }
            });
        }

        @Override
        public void onSuccess(final Object... params) {
            final List<BaseUseCase.SuccessListener> listeners;
            synchronized (this) {
                if (successListeners.isEmpty()) return;
                listeners = new ArrayList<>(successListeners);
            }
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    for (BaseUseCase.SuccessListener listener : listeners) {
                        try {
                            listener.onSuccess(params);
                        } catch (Exception exception) {
                            handleListenerException(exception);
                        }
                    }
                }
            });
        }

        @Override
        public synchronized void addErrorListener(BaseUseCase.ErrorListener listener) {
            if (listener != null) errorListeners.add(listener);
        }

        @Override
        public synchronized void addSuccessListener(BaseUseCase.SuccessListener listener) {
            if (listener != null) successListeners.add(listener);
        }

        private static void handleListenerException(Exception exception) {
            KKDebug.e(exception);
            if (AppManager.isDebug() && AppManager.forceCrashWhenError()) {
                KKDebug.forceCrash(exception);
            }
        }
    }
}
