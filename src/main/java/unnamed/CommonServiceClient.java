/*
 * Connects to a Google Play services common service through GmsClient, turning the bound IBinder
 * into a CommonServiceProxy.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class CommonServiceClient extends GmsClient {
    public CommonServiceClient(Context context, Looper looper, ClientSettings clientSettings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, 39, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    /**
     * Returns null for a null binder. When queryLocalInterface finds a same-process object that is
     * already a CommonServiceProxy, that object is reused; otherwise the binder is wrapped in a
     * new proxy.
     */
    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.ICommonService");
        if (localInterface instanceof CommonServiceProxy) {
            return (CommonServiceProxy) localInterface;
        }
        return new CommonServiceProxy(iBinder);
    }

    /**
     * Must match the descriptor passed to queryLocalInterface above.
     */
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.ICommonService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.service.START";
    }
}
