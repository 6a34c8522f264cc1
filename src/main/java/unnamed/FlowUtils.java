/*
 * Static entry points that pass each continuation unchanged to FlowUtilsImpl.INSTANCE and return
 * its result.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import org.jetbrains.annotations.NotNull;

public final class FlowUtils {
    @NotNull
    public static final <T> Continuation<T> toSharedFlow(@NotNull Continuation<? super T> x) {
        return FlowUtilsImpl.INSTANCE.toSharedFlow(x);
    }

    public static final void startSharing(@NotNull Continuation<?> x) {
        FlowUtilsImpl.INSTANCE.startSharing(x);
    }

    public static final void stopSharing(@NotNull Continuation<?> x) {
        FlowUtilsImpl.INSTANCE.stopSharing(x);
    }
}
