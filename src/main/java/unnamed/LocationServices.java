/*
 * Static entry point for location features. It registers an API descriptor built from a name, a
 * client builder and CLIENT_KEY, and keeps deprecated shared instances of the fused, geofencing
 * and settings APIs. It also offers factory methods that build clients from an Activity or a
 * Context. getLocationApiClient finds an already connected client inside a GoogleApiClient by the
 * same CLIENT_KEY. It therefore works only when that client was built with API.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import androidx.annotation.NonNull;

public class LocationServices {
    /**
     * Key that ties API to its client. getLocationApiClient looks the client up with this same
     * instance.
     */
    public static final com.google.android.gms.common.api.a.g<LocationServicesClient> CLIENT_KEY = new com.google.android.gms.common.api.a.g<>();

    public static final com.google.android.gms.common.api.a.a_2<LocationServicesClient, com.google.android.gms.common.api.a.d.d_2> CLIENT_BUILDER = new LocationClientBuilder();

    @NonNull
    public static final com.google.android.gms.common.api.a<com.google.android.gms.common.api.a.d.d_2> API = new com.google.android.gms.common.api.a<>("LocationServices.API", CLIENT_BUILDER, CLIENT_KEY);

    @Deprecated
    @NonNull
    public static final FusedLocationApi FusedLocationApi = new FusedLocationApiImpl();

    @Deprecated
    @NonNull
    public static final GeofencingApi GeofencingApi = new GeofencingApiImpl();

    @Deprecated
    @NonNull
    public static final LocationSettingsClient SettingsApi = new SettingsApiImpl();

    /**
     * Each call returns a new client. The Activity and Context overloads here and below differ
     * only in the constructor argument.
     */
    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    @NonNull
    public static FusedLocationProviderClient getFusedLocationProviderClient(@NonNull Context context) {
        return new FusedLocationProviderClient(context);
    }

    @NonNull
    public static GeofencingClient getGeofencingClient(@NonNull Activity activity) {
        return new GeofencingClient(activity);
    }

    @NonNull
    public static GeofencingClient getGeofencingClient(@NonNull Context context) {
        return new GeofencingClient(context);
    }

    @NonNull
    public static LocationSettingsClient2 getSettingsClient(@NonNull Activity activity) {
        return new LocationSettingsClient2(activity);
    }

    @NonNull
    public static LocationSettingsClient2 getSettingsClient(@NonNull Context context) {
        return new LocationSettingsClient2(context);
    }

    /**
     * Two checks, in order: a null googleApiClient fails checkArgument. A client without API
     * registered returns null from o and then fails checkState, so callers never get a null
     * client.
     */
    public static LocationServicesClient getLocationApiClient(com.google.android.gms.common.api.c googleApiClient) {
        Checks.checkArgument(googleApiClient != null, "GoogleApiClient parameter is required.");
        LocationServicesClient client = googleApiClient.o(CLIENT_KEY);
        Checks.checkState(client != null, "GoogleApiClient is not configured to use the LocationServices.API Api. Pass this" + "into GoogleApiClient.Builder#addApi() to use this feature.");
        return client;
    }
}
