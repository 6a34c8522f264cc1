/*
 * a() calls getCurrentScreenName(callback) on the object BL2.r returns for d05.C(manager); b()
 * instead answers the callback with P(null).
 */
package unnamed;

import android.os.RemoteException;

public final class ScreenNameRequest extends sY4 {
    public final bR4 callback;
    public final d05 manager;

    public ScreenNameRequest(d05 manager, bR4 callback) {
        super(manager, true);
        this.callback = callback;
        this.manager = manager;
    }

    @Override
    public final void a() throws RemoteException {
        BL2.r(d05.C(this.manager)).getCurrentScreenName(this.callback);
    }

    @Override
    public final void b() {
        this.callback.P(null);
    }
}
