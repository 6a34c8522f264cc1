/*
 * Creates the client for a Google Play services API that takes no options, handing the context,
 * looper, client settings and both connection listeners straight to a new ServiceClient on each
 * call.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GmsClientBuilder extends Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions> {

  // The api options are not passed on to the client.
  @Override
  public final Api.Client buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Api.ApiOptions.NoOptions apiOptions,
      GoogleApiClient.ConnectionCallbacks connectedListener,
      GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
    return new ServiceClient(context, looper, clientSettings, connectedListener, connectionFailedListener);
  }
}
