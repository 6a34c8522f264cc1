/*
 * Base for operations that do their work in onExecute and report through an ErrorHandler listener.
 * execute2 is the entry point: it runs onExecute and turns any throwable either into a forced
 * crash or into an error notification. cancel only sets a flag, and in this class that flag only
 * makes later notifySuccess and notifyError calls do nothing. Request parameters are built on the
 * first getParams call and reused after that.
 */
package unnamed;

import android.util.Log;
import androidx.annotation.VisibleForTesting;

import com.lanretix.android.UtaPass.data.api.base.APIException;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.domain.usecase.UseCaseConfig;

public abstract class BaseUseCase {

    public final String tag = getClass().getSimpleName();
    public String message = "";
    /**
     * volatile, so a cancel() made on another thread is seen by the thread that delivers results.
     */
    public volatile boolean canceled = false;
    public ErrorHandler listener = new ErrorHandler.Default();
    /**
     * Filled only by captureStackTrace in debug builds; it is logged before a forced crash.
     */
    public String stackTrace;
    public UseCaseConfig cachedParams;

    public abstract void onExecute()
            throws APIException, CloneNotSupportedException, InterruptedException;

    public void cancel() {
        canceled = true;
    }

    public UseCaseConfig buildDefaultParams() {
        return new RequestBuilder2()
                .addTag(getClass().getSimpleName())
                .setSourceCode(50)
                .build();
    }

    /**
     * synchronized, so concurrent first calls build the default params only once; a subclass that
     * overrides buildDefaultParams changes what gets cached.
     */
    public synchronized UseCaseConfig getParams() {
        if (cachedParams == null) {
            cachedParams = buildDefaultParams();
        }
        return cachedParams;
    }

    public String getMessage() {
        return message;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public final void execute2() {
        try {
            onExecute();
        } catch (Throwable t) {
            KKDebug.e(t);
            // The crash path runs only if the listener does not suppress crashes, the build is
            // debug and forceCrashWhenError is on; if any of these fails, the error goes to the
            // listener instead.
            if (!listener.isCrashSuppressed() && AppManager.isDebug() && AppManager.forceCrashWhenError()) {
                KKDebug.w("ForceCrash",
                        "an unexpected exception was caught during execution of " + getClass()
                                .getSimpleName());
                if (stackTrace != null) {
                    KKDebug.w("ForceCrash",
                            "stacktrace before usecase execution: \n" + stackTrace);
                }
                KKDebug.forceCrash(t);
            } else {
                if (t instanceof Exception) {
                    notifyError((Exception) t);
                } else {
                    // Throwables that are not Exceptions, such as Errors, are wrapped so that
                    // listeners always receive an Exception.
                    notifyError(new RuntimeException(t));
                }
            }
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void notifyError(Exception error, Object... params) {
        // Once canceled, the listener is skipped and the callback is dropped with only a log line.
        if (canceled) {
            KKDebug.i("Listener is disable because use case was canceled.");
            return;
        }
        listener.onError(error, params);
    }

    public void notifySuccess(Object... params) {
        if (canceled) {
            KKDebug.i("Listener is disable because use case was canceled.");
            return;
        }
        listener.onSuccess(params);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @VisibleForTesting
    public void setListener(ErrorHandler listener) {
        this.listener = listener;
    }

    public void addErrorListener(ErrorListener listener) {
        this.listener.addErrorListener(listener);
    }

    public void addSuccessListener(SuccessListener listener) {
        this.listener.addSuccessListener(listener);
    }

    public void captureStackTrace(Throwable t) {
        if (AppManager.isDebug()) {
            stackTrace = Log.getStackTraceString(t);
        }
    }

    public interface SuccessListener {

        void onSuccess(Object... params);
    }

    public interface ErrorListener {

        void onError(Exception error, Object... params);
    }
}
