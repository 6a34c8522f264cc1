/*
 * Converts an IBinder into a CastSession: a null binder gives null, a binder whose local interface
 * under the cast-session descriptor is already a CastSession is returned as is, and any other
 * binder is wrapped in a new CastSessionProxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CastSessionStub extends Binder implements CastSession {
    public static CastSession asInterface(IBinder obj) {
        if (obj == null) {
            return null;
        } else {
            IInterface iInterface = obj.queryLocalInterface("com.google.android.gms.cast.framework.ICastSession");
            if (iInterface instanceof CastSession) {
                return (CastSession) iInterface;
            } else {
                CastSessionProxy proxy = new CastSessionProxy(obj);
                return proxy;
            }
        }
    }

    protected CastSessionStub() {
        super(null);
    }
}
