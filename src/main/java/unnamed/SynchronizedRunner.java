/*
 * Runs a block while holding this runner's monitor and returns its value, so blocks passed to the
 * same instance never overlap in time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SynchronizedRunner {
    public final <T> T runSynchronized(@NotNull Function0<? extends T> block) {
        T invoke;
        Intrinsics.checkNotNullParameter(block, "block");
        synchronized (this) {
            invoke = block.invoke();
        }
        return invoke;
    }
}
