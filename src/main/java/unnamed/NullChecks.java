/*
 * Reports whether the given function reference is non-null. The type parameter T is only marked
 * for reification and has no effect on the result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static final <T> boolean isNonNull(Function1<? super Throwable, KotlinUnit> actionFunction) {
        Intrinsics.reifiedOperationMarker(3, "T");
        return Objects.nonNull(actionFunction);
    }
}
