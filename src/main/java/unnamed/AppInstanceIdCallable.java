/*
 * Returns the app instance id only when analytics storage consent is granted twice: by the
 * service's stored settings for the request's app id, and by the settings string carried in the
 * request. Otherwise it logs a verbose message and returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final Delegate service;
    public final zzr request;

    public AppInstanceIdCallable(Delegate service, zzr request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final Object call() throws Exception {
        zzr request = this.request;
        Delegate service = this.service;
        String appId = ActionDispatcher.checkNotNull(request.X);
        // Both checks must pass; if either one is denied, the metadata lookup is skipped entirely.
        if (service.getConsentSettings(appId).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.fromString(request.g3, 100).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return service.getAppMetadata(request).getAppInstanceId();
        }
        service.getLogger().verbose().log("Analytics storage consent denied. Returning null app instance id");
        return null;
    }
}
