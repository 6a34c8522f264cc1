/*
 * Builds a Google Play services API client. buildClient casts the options to NoOptions, so any
 * other options type fails with ClassCastException, then hands context, looper, settings and both
 * callbacks to a new QE4.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ClientFactory2 extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object apiOptions, GoogleApiClient.ConnectionCallbacks listener, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
      Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) apiOptions;
      return new QE4(context, looper, clientSettings, listener, onConnectionFailedListener);
   }
}
