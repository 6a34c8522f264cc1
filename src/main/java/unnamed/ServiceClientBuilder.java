/*
 * Overrides c to build a ServiceClient from the given context, looper, settings and callbacks.
 * options is cast to ClientOptions, so an argument of any other type throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ServiceClientBuilder extends com.google.android.gms.common.api.a.a_2 {

  @Override
  public final com.google.android.gms.common.api.a.f c(final Context context, Looper looper, ClientSettingsInfo clientSettings,  final Object options, final ConnectionCallback callback, final ConnectionFailedListener onConnectionFailedListener) {
    return new ServiceClient(context, looper, clientSettings, (ClientOptions) options, callback, onConnectionFailedListener);
  }
}
