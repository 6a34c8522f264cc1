/*
 * Remote callback that completes the held result source through StatusHelper when a Status
 * arrives.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends com.google.android.gms.common.api.internal.e.a {

    public final ResultSource completionSource;

    public StatusResultCallback2(StatusCallbackHost dns, ResultSource completionSource) {
        super();
        this.completionSource = completionSource;
    }

    @Override
    public final void v5(Status status) throws RemoteException {
        StatusHelper.completeWithStatus(status, completionSource);
    }
}
