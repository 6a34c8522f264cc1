/*
 * Exposes the shared Bundle factory as a plain Function0; deprecatedNoOp has an empty body and
 * does nothing.
 */
package unnamed;

import android.os.Bundle;
import kotlin.Deprecated;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class BundleFactoryKt {
    @Deprecated(message = "Replaced by CreationExtras API")
    @NotNull
    public static final Function0<Bundle> bundleFactory() {
        // Returns the same singleton object each time, while each invoke on it still creates a
        // fresh Bundle.
        return BundleFactory.INSTANCE;
    }

    @Deprecated(message = "Replaced by CreationExtras API")
    public static void deprecatedNoOp() {
    }
}
