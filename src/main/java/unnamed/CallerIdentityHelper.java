package unnamed;

import android.os.Binder;

public final class CallerIdentityHelper {
    // Retries the call with the caller's identity cleared if it is first rejected.
    public static Object invokeWithIdentityFallback(BinderCall invoker) {
        try {
            return invoker.execute();
        } catch (SecurityException e) {
            final long ident = Binder.clearCallingIdentity();
            try {
                return invoker.execute();
            } finally {
                Binder.restoreCallingIdentity(ident);
            }
        }
    }
}
