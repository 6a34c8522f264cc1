/*
 * Static helper that returns the IBinder held by a ServiceBinding.BinderHolder.
 */
package unnamed;

import android.os.IBinder;

public final class BinderExtractor {
    public static IBinder unwrapBinder(ServiceBinding.BinderHolder binderHolder) {
        return binderHolder.getBinder();
    }
}
