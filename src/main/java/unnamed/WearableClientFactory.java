/*
 * Builds a CommonServiceClient from the context, looper, settings and callbacks, and requires
 * options of type NoOptions.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class WearableClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
         GoogleApiClient.ConnectionCallbacks connectionCallbacks,
         GoogleApiClient.OnConnectionFailedListener failedListener) {
      // With this cast, an options object of any other type fails with ClassCastException. Nothing
      // from the options is passed on.
      Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions)options;
      return new CommonServiceClient(context, looper, settings, connectionCallbacks, failedListener);
   }
}
