/*
 * Supplies the d factory method of a_2 by building a ServiceClient from the given context, looper,
 * client settings, connection callbacks and connection-failed listener, passed through in that
 * order.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ApiClientBuilder extends com.google.android.gms.common.api.a.a_2 {

    @Override
    public final com.google.android.gms.common.api.a.f d(Context context,
                                  Looper looper,
                                  ClientSettings clientSettings,
                                  Object options,
                                  com.google.android.gms.common.api.c.b connectionCallbacks,
                                  com.google.android.gms.common.api.c.c_2 connectionFailedListener) {
        // The options object must be a d_2 instance, or this cast throws ClassCastException before
        // any client is built.
        com.google.android.gms.common.api.a.d.d_2 apiOptions = (com.google.android.gms.common.api.a.d.d_2) options;
        return new ServiceClient(context, looper, clientSettings, connectionCallbacks, connectionFailedListener);
    }
}
