/*
 * Java view of a Kotlin suspend function that runs a suspend block taking T; the result may be the
 * coroutine-suspended marker rather than a value.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SuspendRunner<T> {
    @Nullable
    Object runSuspend(
            @NotNull Function2<? super T, ? super Continuation<? super T>, ?> block,
            @NotNull Continuation<? super T> continuation);
}
