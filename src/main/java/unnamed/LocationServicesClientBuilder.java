/*
 * Play services client builder that creates the location services client from the context, looper,
 * connection callbacks, a fixed "locationServices" name and the client settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class LocationServicesClientBuilder extends com.google.android.gms.common.api.Api.AbstractClientBuilder {

    @Override
    public final com.google.android.gms.common.api.Api.Client buildClient(final Context context,
                                                         final Looper looper,
                                                         final ClientSettings clientSettings,
                                                         final Object object,
                                                         final com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                                         final com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {

        // The options object must be NoOptions or null; any other type makes this cast throw
        // ClassCastException before a client is built.
        final com.google.android.gms.common.api.Api.ApiOptions.NoOptions options = (com.google.android.gms.common.api.Api.ApiOptions.NoOptions) object;
        return new LocationServicesClient(context, looper, connectionCallbacks, connectionFailedListener, "locationServices", clientSettings);
    }
}
