/*
 * Client for a Google Play services work-account service. The constructor passes the superclass
 * the context, looper, a fixed numeric id and the connection callbacks. The overrides return
 * constants for the start-service action, the binder interface descriptor, the declared features,
 * a minimum APK version and client telemetry.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApiClient;

public final class WorkAccountClient extends GmsServiceClient {
    public WorkAccountClient(Context context, Looper looper, ClientConfig connectionInfo,
                             GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 120, connectionInfo, connectionCallbacks, onConnectionFailedListener);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.account.workaccount.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return  "com.google.android.gms.auth.account.IWorkAccountService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // Converts the raw IBinder into the typed service interface through the stub's
        // asInterface.
        return WorkAccountServiceStub.asInterface(service);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return new Feature[]{WorkAccountFeatures.WORK_ACCOUNT};
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
