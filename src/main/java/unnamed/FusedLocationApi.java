/*
 * Declares a deprecated interface for fused location operations through a GoogleApiClient. It
 * covers reading the last known location and location availability, and starting updates delivered
 * to a listener, a callback or a PendingIntent, optionally on a given Looper. It also covers
 * stopping updates for the same target, switching mock mode, injecting a mock location and
 * flushing locations. Every operation except the two reads returns a PendingResult of Status. The
 * reads, the four request methods and the two mock methods require coarse or fine location
 * permission; removals and flush declare none.
 */
package unnamed;

import android.app.PendingIntent;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import androidx.annotation.NonNull;

@Deprecated
public interface FusedLocationApi {
  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  Location getLastLocation(@NonNull com.google.android.gms.common.api.GoogleApiClient client);

  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  LocationAvailability getLocationAvailability(@NonNull com.google.android.gms.common.api.GoogleApiClient client);

  /**
   * Listener variant without a Looper; the overload below takes a Looper so the caller chooses the
   * thread on which updates arrive.
   */
  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  PendingResult<Status> requestLocationUpdatesListener(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener);

  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  PendingResult<Status> requestLocationUpdatesListenerLooper(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationListener listener, @NonNull Looper looper);

  /**
   * Same as the listener form with a Looper, but delivers to a LocationCallback, which is removed
   * later through removeLocationUpdatesCallback.
   */
  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  PendingResult<Status> requestLocationUpdatesCallbackLooper(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationRequest request, @NonNull LocationCallback callback, @NonNull Looper looper);

  /**
   * Updates go out by sending the given PendingIntent; stop them with removeLocationUpdatesIntent,
   * passing the same PendingIntent.
   */
  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  PendingResult<Status> requestLocationUpdatesIntent(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationRequest request, @NonNull PendingIntent callbackIntent);

  /**
   * The three removal methods mirror the three request targets (listener, callback and
   * PendingIntent) and take the same object that was registered.
   */
  @NonNull
  PendingResult<Status> removeLocationUpdatesListener(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationListener listener);

  @NonNull
  PendingResult<Status> removeLocationUpdatesCallback(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull LocationCallback callback);

  @NonNull
  PendingResult<Status> removeLocationUpdatesIntent(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull PendingIntent callbackIntent);

  /**
   * The boolean switches mock mode on or off; setMockLocation below supplies the location to
   * report.
   */
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  @NonNull
  PendingResult<Status> setMockMode(@NonNull com.google.android.gms.common.api.GoogleApiClient client, boolean isMockMode);

  @NonNull
  @RequiresPermission(anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})
  PendingResult<Status> setMockLocation(@NonNull com.google.android.gms.common.api.GoogleApiClient client, @NonNull Location mockLocation);

  /**
   * Only the client is needed; the outcome arrives through the returned PendingResult.
   */
  @NonNull
  PendingResult<Status> flushLocations(@NonNull com.google.android.gms.common.api.GoogleApiClient client);

  /**
   * Interface fields are implicitly public, static and final, so these strings are compile-time
   * constants shared by every implementer.
   */
  @NonNull
  String MOCK_LOCATION_KEY = "mockLocation";
  @Deprecated
  @NonNull
  String LOCATION_ACTION = "com.google.android.location.LOCATION";
}
