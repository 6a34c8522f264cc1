/*
 * Completes a one-way pending request with null when the reply bundle's "ack" flag is true, and
 * otherwise fails it with a zzt carrying code 4.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.cloudmessaging.zzt;

public final class OneWayResponse extends PendingRequest {
    public OneWayResponse(int i, int i2, Bundle bundle) {
        super(i, i2, bundle);
    }

    @Override
    public final void onResponse(Bundle bundle) {
        // A missing "ack" key reads as false, so that case fails too.
        if (bundle.getBoolean("ack", false)) {
            complete(null);
            return;
        }
        fail(new zzt(4, "Invalid response to one way request", null));
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }
}
