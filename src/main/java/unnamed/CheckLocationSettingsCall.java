/*
 * Runs a location-settings check as an FK4 call bound to a Google API client. doExecute sends the
 * stored request with this object as the callback, and createResult turns a bare Status into a
 * LocationSettingsResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

public final class CheckLocationSettingsCall extends FK4 {
    
    public final LocationSettingsRequest settingsRequest;

    public CheckLocationSettingsCall(CK4 locationApi,
                                      com.google.android.gms.common.api.c googleApiClient,
                                      LocationSettingsRequest settingsRequest,
                                      String callingUser) {
        // Only the client goes to the superclass; the request is kept here for doExecute.
        super(googleApiClient);
        this.settingsRequest = settingsRequest;
    }

    @Override
    public final v53 createResult(Status status) {
        // The result carries the status only, with no settings states attached.
        return new LocationSettingsResult(status, null);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.a.b anyClient) throws RemoteException {
        ((LocationServicesClient) anyClient).checkLocationSettings(settingsRequest, this, null);
    }
}
