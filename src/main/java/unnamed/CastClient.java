/*
 * Binds to the Cast device controller service through the base client y01. It supplies the
 * service's interface descriptor, its bind action and the id 161. A returned binder is turned into
 * an mD4, reusing a same-process implementation when one is found.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class CastClient extends y01 {
    public CastClient(Context context, Looper looper, SL sl, com.google.android.gms.common.api.c.b connectedListener, com.google.android.gms.common.api.c.c_2 connectionFailedListener) {
        super(context, looper, 161, sl, connectedListener, connectionFailedListener);
    }

    @Override
    public final IInterface A(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // The descriptor here must equal the one O() returns for the in-process lookup to match.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.cast.internal.ICastService");
        if (localInterface instanceof mD4) {
            return (mD4) localInterface;
        }
        // A null or non-mD4 local interface falls through to wrapping the raw binder.
        return new mD4(iBinder);
    }

    @Override
    public final Feature[] D() {
        return xG4.m;
    }

    @Override
    public final String O() {
        return "com.google.android.gms.cast.internal.ICastService";
    }

    @Override
    public final String P() {
        return "com.google.android.gms.cast.service.BIND_CAST_DEVICE_CONTROLLER_SERVICE";
    }

    @Override
    public final boolean c0() {
        return true;
    }

    @Override
    public final int t() {
        return 12451000;
    }
}
