/*
 * Deprecated contract for checking location settings: given a GoogleApiClient and a
 * LocationSettingsRequest, it returns a PendingResult that later yields the
 * LocationSettingsResult.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import androidx.annotation.NonNull;
import com.google.android.gms.common.api.PendingResult;

@Deprecated
public interface LocationSettingsClient {


  @NonNull
  public PendingResult<LocationSettingsResult> checkLocationSettings(
      @NonNull GoogleApiClient client, @NonNull LocationSettingsRequest locationSettingsRequest);
}
