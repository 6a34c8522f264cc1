/*
 * Abstract binder stub for a cast-context service: asInterface turns a raw IBinder into that
 * service, returning null for a null binder, a same-process object when one is registered, or
 * otherwise a CastContextProxy wrapping the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CastContextStub extends Binder2 implements CastContextService {

    protected CastContextStub() {
        super(null);
    }

    public static CastContextService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }

        // A null result or an object of another type falls through to the proxy.
        final IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.cast.framework.ICastContext");
        if (iInterface instanceof CastContextService) {
            return (CastContextService) iInterface;
        }

        return new CastContextProxy(binder);
    }
}
