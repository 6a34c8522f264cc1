/*
 * Provides one shared zero-argument function whose invoke builds a new, empty Bundle on every
 * call, so callers never share a Bundle.
 */
package unnamed;

import android.os.Bundle;
import kotlin.jvm.functions.Function0;
import org.jetbrains.annotations.NotNull;

public final class BundleFactory extends rr1<Bundle> implements Function0<Bundle> {
    public static final BundleFactory INSTANCE = new BundleFactory();

    public BundleFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        return new Bundle();
    }
}
