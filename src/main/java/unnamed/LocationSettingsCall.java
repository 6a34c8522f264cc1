/*
 * A status call that stores a zzbq request; when it is executed, doExecute casts the client to
 * LocationServicesClient and sends the request together with this call object.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.zzbq;

public final class LocationSettingsCall extends StatusBaseImpl {

    public final zzbq request;

    public LocationSettingsCall(SettingsApiImpl client, com.google.android.gms.common.api.c googleApiClient, zzbq request) {
        super(googleApiClient);

        this.request = request;
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b client) throws RemoteException {

        ((LocationServicesClient) client).sendRequest(request, this);
    }
}
