/*
 * Builds a WearableClient from a ConfigurationHolder.Options and hands it the account, the extra
 * value, and the configuration number wrapped in a Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ConfigurationClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
         GoogleApiClient.ConnectionCallbacks connectionCallbacks,
         GoogleApiClient.OnConnectionFailedListener failedListener) {
      // Options of any other type fail here with ClassCastException.
      ConfigurationHolder.Options configOptions = (ConfigurationHolder.Options)options;
      Bundle extras = new Bundle();
      extras.putInt("configuration", configOptions.configuration);
      // The context, looper, settings and both callbacks reach the new client unchanged.
      return new WearableClient(context, looper, settings, configOptions.account, extras, configOptions.extra,
            connectionCallbacks, failedListener);
   }
}
