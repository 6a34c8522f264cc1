/*
 * Deprecated static wrappers that pass a binder read or write straight through to the Bundle's own
 * getBinder and putBinder calls, each annotated with its replacement expression.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

@Deprecated
public final class BundleCompat2 {
    @ReplaceWithExpression(expression = "bundle.getBinder(key)")
    @Deprecated
    public static IBinder getBinder(Bundle bundle, String str) {
        return bundle.getBinder(str);
    }

    @ReplaceWithExpression(expression = "bundle.putBinder(key, binder)")
    @Deprecated
    public static void putBinder(Bundle bundle, String str, IBinder iBinder) {
        bundle.putBinder(str, iBinder);
    }
}
