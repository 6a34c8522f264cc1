/*
 * Builds debug text for objects and coroutine continuations from the simple class name, or from
 * the identity hash in hex.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension({"SMAP\nDebugStrings.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DebugStrings.kt\nkotlinx/coroutines/DebugStringsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,18:1\n1#2:19\n*E\n"})
public final class DebugStringsKt {
    @NonNull
    public static final String getClassSimpleName(@NonNull Object obj) {
        return obj.getClass().getSimpleName();
    }

    @NonNull
    public static final String identityHashHex(@NonNull Object obj) {
        return Integer.toHexString(System.identityHashCode(obj));
    }

    @NonNull
    public static final String toDebugString(@NonNull Continuation<?> continuation) {
        Object result;
        // Stack-frame continuations supply their own text, so they skip the name@hash form.
        if (continuation instanceof CoroutineStackFrame) {
            return continuation.toString();
        }
        try {
            Result2.Companion companion = Result2.Companion;
            // String concatenation calls the continuation's toString, which may throw; the throw
            // is caught and stored as a failure result instead.
            result = Result2.constructorImpl(continuation + "@" + identityHashHex(continuation));
        } catch (Throwable th) {
            Result2.Companion companion2 = Result2.Companion;
            Object createFailure = ResultKt.createFailure(th);
            result = Result2.constructorImpl(createFailure);
        }
        if (Result2.exceptionOrNullImpl(result) != null) {
            // On failure the class name replaces the toString text, so the output still ends with
            // @ and the identity hash.
            result = continuation.getClass().getName() + '@' + identityHashHex(continuation);
        }
        return (String) result;
    }
}
