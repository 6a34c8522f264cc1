/*
 * Holds the coroutine-suspended marker wrapped by Result2, created once in the static initializer,
 * and runSuspend, which runs a suspend block's function with a given value through a fresh
 * SuspendRunner and returns its result.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class SuspendBlockRunnerKt {
    @NonNull
    public static final Object SUSPENDED_MARKER;

    public static final Object getSuspendedMarker() {
        return SUSPENDED_MARKER;
    }

    @SinceKotlin(
          version = "1.7"
       )
    @OptInMarker(
          markerClass = {Immutable.class}
       )
    public static final <T, R> R runSuspend(@NonNull SuspendBlock<T, R> block, T value) {

        Intrinsics.checkNotNullParameter(block, "<this>");
        return new SuspendRunner<>(block.getBlock(), value).run();
    }

    static {
        Object marker = CoroutineIntrinsicsKt.coroutineSuspended();
        Result2.Companion companion = Result2.Companion;
        // Computed once at class load, so every getSuspendedMarker call returns this same object.
        SUSPENDED_MARKER = Result2.wrap(marker);
    }
}
