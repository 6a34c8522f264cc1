package unnamed;

import android.os.Binder;
import android.os.Process;

public final class CallerIdentityHelper {
    // Retries the call with the caller's identity cleared if it is first rejected and the caller runs as this app's own uid.
    public static Object invokeWithIdentityFallback(BinderCall invoker) {
        try {
            return invoker.execute();
        } catch (SecurityException e) {
            if (Binder.getCallingUid() != Process.myUid()) throw e;
            final long ident = Binder.clearCallingIdentity();
            try {
                return invoker.execute();
            } finally {
                Binder.restoreCallingIdentity(ident);
            }
        }
    }
}
