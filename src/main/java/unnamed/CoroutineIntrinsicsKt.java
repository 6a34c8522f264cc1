/*
 * Kotlin coroutine intrinsic helpers. They expose the COROUTINE_SUSPENDED sentinel and a suspend
 * entry point whose body only throws.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.coroutines.Continuation;

public class CoroutineIntrinsicsKt extends IntrinsicsKt {
    @PublishedApi
    @SinceKotlin(version = "1.3")
    public static final <T> Object suspendIntrinsic(ActionFunction<? super Continuation<? super T>, ? extends Object> actionFunction, Continuation<? super T> continuation) {
        // Calling this directly always throws NotImplementedError.
        throw new NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic");
    }

    @SinceKotlin(version = "1.3")
    public static void intrinsicMarker() {
    }

    @NonNull
    public static Object getCoroutineSuspended() {
        // A suspending function returns this sentinel to signal that it has suspended instead of
        // producing a value.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
