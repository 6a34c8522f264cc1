package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

@Deprecated
public interface LocationSettingsClient {


  /**
   * The outcome arrives through the returned PendingResult, not when this returns. All arguments
   * must be non-null.
   */
  @NonNullable
  public PendingResult<LocationSettingsResult> checkLocationSettings(
      @NonNullable GoogleApiClient client, @NonNullable LocationSettingsRequest locationSettingsRequest);
}
