/*
 * Creates a RemoteServiceClient from the context, looper, settings and both listeners; the options
 * argument is accepted but not forwarded to the client.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends com.google.android.gms.common.api.a.a_2 {
    @Override // com.google.android.gms.common.api.a.a_2
    public final com.google.android.gms.common.api.a.f c(Context context, Looper looper, ClientSettings settings, Object options, ResultListener2 callbacks, ConnectionFailedListener failedListener) {
        return new RemoteServiceClient(context, looper, settings, callbacks, failedListener);
    }
}
