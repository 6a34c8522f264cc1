package unnamed;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/**
 * バインドしたクライアントから未使用アプリの制限の要求を受け取り、
 * {@link #onUnusedAppRestrictionsRequest} に渡すサービスです。
 */
public abstract class UnusedAppRestrictionsService extends Service {

    /**
     * The intent action of this service.
     */
    @SuppressLint("ActionValue")
    public static final String ACTION_NAME =
            "android.support.unusedapprestrictions"
                    + ".action.CustomUnusedAppRestrictionsBackportService";

    /**
     * One stub instance is shared by every client that binds.
     */
    public IUnusedAppService.BackportStub binder = new IUnusedAppService.BackportStub() {
        @Override
        public void requestUnusedAppRestrictions(IRestrictionsCallback callback)
                throws RemoteException {
            // Do nothing without a callback.
            if (callback == null) {
                // A null callback is dropped silently. The subclass never sees such a request, and
                // no reply is sent.
                return;
            }

            UnusedAppsRequest restrictionsRequest = new UnusedAppsRequest(callback);
            // Runs on the thread that delivered the binder call, which need not be the main
            // thread.
            onUnusedAppRestrictionsRequest(restrictionsRequest);
        }
    };

    /**
     * The service must override this method and handle the restrictions request.
     *
     * @param request The request wrapping the callback received through the binder.
     * @see UnusedAppsRequest
     */
    public abstract void onUnusedAppRestrictionsRequest(UnusedAppsRequest request);


    @Override
    public IBinder onBind(Intent intent) {
        // The intent is not inspected; every bind gets the same binder.
        return binder;
    }
}
