/*
 * Forwards connection events to client through static calls on l, each under the lock from
 * l.w(client), which is released in finally even when a call throws. Connect and failure both pass
 * a ConnectionResult to l.y and then call l.C: the constant o3 on connect, the received result on
 * failure.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.l;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConnectionCallbacks implements ConnectionListener {
    public final l client;

    public ConnectionCallbacks(l googleapiclient, AccessMarker marker) {
        client = googleapiclient;
    }

    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        l.w(client).lock();
        try {
            l.y(client, ConnectionResult.o3);
            l.C(client);
            return;
        } finally {
            l.w(client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(int i, boolean flag) {
        l.w(client).lock();
        try {
            // l.D(client) picks the branch: true passes false to l.z and both arguments to l.A,
            // while false passes true to l.z and only i to Y0.
            if (l.D(client)) {
                l.z(client, false);
                l.A(client, i, flag);
            } else {
                l.z(client, true);
                l.h(client).Y0(i);
            }
        } finally {
            l.w(client).unlock();
        }
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult connectionresult) {
        l.w(client).lock();
        try {
            l.y(client, connectionresult);
            l.C(client);
            return;
        } finally {
            l.w(client).unlock();
        }
    }
}
