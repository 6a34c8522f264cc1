/*
 * Base for a Binder-backed session service whose asInterface turns an IBinder into an
 * IRemoteService.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SessionStub extends Binder2 implements IRemoteService {

    public static IRemoteService asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }

        // A local object registered under this descriptor is returned directly; any other binder
        // is wrapped in a SessionProxy.
        IInterface localService = binder.queryLocalInterface("com.google.android.gms.cast.framework.ISession");
        if (localService instanceof IRemoteService) {
            return (IRemoteService)localService;
        }
        return new SessionProxy(binder);
    }

    protected SessionStub() {
        super(null);
    }
}
