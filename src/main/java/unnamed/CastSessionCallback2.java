/*
 * Shared stateless callback that calls g8 on the result of the first argument's N(), then passes
 * Boolean.TRUE to c on the second argument.
 */
package unnamed;

import android.os.RemoteException;

public final class CastSessionCallback2 implements k13 {
    public static final CastSessionCallback2 INSTANCE = new CastSessionCallback2();

    @Override
    public final void accept(Object object1, Object object2) throws RemoteException {
        Jv client = (Nu5) object1;
        IN3 completion = (IN3) object2;
        int i = com.google.android.gms.cast.e.J;
        ((mC4) client.N()).g8();
        completion.c(Boolean.TRUE);
    }
}
