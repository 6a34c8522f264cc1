/*
 * Passes client to the superclass; C hands callback.a6 a new eM4 built from this request.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class CastApiRequest extends JK4 {
    public CastApiRequest(yM4 castDeviceHolder, com.google.android.gms.common.api.c client) {
        super(client);
    }

    @Override
    public final void C(Context context, qK4 callback) throws RemoteException {
        callback.a6(new eM4(this));
    }
}
