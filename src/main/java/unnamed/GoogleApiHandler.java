/*
 * Handler on the given looper that dispatches messages for the held client: what 1 calls q.Q, what
 * 2 calls q.P, and any other id is logged as a warning and dropped.
 */
package unnamed;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.q;

public final class GoogleApiHandler extends BaseLooperHandler {
    public final q client;

    public GoogleApiHandler(q apiClient, Looper looper) {
        super(looper);
        this.client = apiClient;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int what = message.what;
        if (what != 1) {
            if (what != 2) {
                // The 31 is only the builder's starting capacity; it grows for longer ids.
                StringBuilder sb2 = new StringBuilder(31);
                sb2.append("Unknown message id: ");
                sb2.append(what);
                Log.w("GoogleApiClientImpl", sb2.toString());
                return;
            }
            q.P(this.client);
            return;
        }
        q.Q(this.client);
    }
}
