/*
 * Answers a session-id request through a callback. It returns the stored session id only when
 * analytics storage consent is granted, the session has not expired at the current clock time, and
 * the stored id is non-zero; otherwise it delivers null.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionIdRunnable implements Runnable {

    public final ResultCallback callback;

    public final Owner measurementHelper;

    public SessionIdRunnable(Owner measurementHelper, ResultCallback callback) {
        this.callback = callback;
        this.measurementHelper = measurementHelper;
    }

    @Override
    public final void run() {
        BaseComponent handler = this.measurementHelper;
        MeasurementRuntime appruntime = handler.runtime.getSessionComponent().runtime;

        Long l;

        // Consent is checked first, so when it is denied, expiry and the stored id are never read,
        // and a notice is logged instead.
        if (!appruntime.getStore().getConsent().isGranted(StorageConsent.ANALYTICS_STORAGE)) {
            appruntime.getLogger().getNoticeChannel().log("Analytics storage consent denied; will not get session id");
            l = null;
        } else if (!appruntime.getStore().isSessionExpired(appruntime.getClock().currentTimeMillis())
                && appruntime.getStore().sessionIdPref.get() != 0L) {
            l = appruntime.getStore().sessionIdPref.get();
        } else {
            l = null;
        }

        if (l != null) {
            MeasurementRuntime runtime = handler.runtime;
            ResultCallback callback = this.callback;
            runtime.getUtils().returnLong(callback, l);
            return;
        }
        // A RemoteException from deliver is logged and not rethrown, so the runnable still ends
        // normally.
        try {
            this.callback.deliver(null);
        } catch (RemoteException remoteException) {
            this.measurementHelper.runtime.getLogger().getErrorChannel().logWithArg("getSessionId failed with exception", remoteException);
        }
    }
}
