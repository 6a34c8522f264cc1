/*
 * Adapts a location-settings check to the k13 shape: accept casts its two untyped arguments, wraps
 * the completion source in DM4 and calls checkLocationSettings with the stored request.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.location.LocationSettingsRequest;

public final class CheckLocationSettingsApi implements k13 {
  
  public final LocationSettingsRequest settingsRequest;

  public CheckLocationSettingsApi(LocationSettingsRequest settingsRequest) {
    this.settingsRequest = settingsRequest;
  }

  /**
   * Arguments that are not a LocationServicesClient and an IN3 throw ClassCastException before any
   * request is sent.
   */
  @Override
  public final void accept(Object client,
                           Object completionSource) throws RemoteException {
    ((LocationServicesClient) client).checkLocationSettings(settingsRequest, new DM4((IN3) completionSource), null);
  }
}
