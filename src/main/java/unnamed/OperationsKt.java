/*
 * Turns a non-null Action into a Lazy4 by handing it to Lazies.lazy with
 * LazyThreadSafetyMode.NONE.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class OperationsKt {
    @NonNull
    public static final <T> Lazy4<T> fromOperation(@NonNull Action<? extends T> operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        return Lazies.lazy(LazyThreadSafetyMode.NONE, operation);
    }
}
