/*
 * Lets a Kotlin caller compare a Comparable with a value by checking the receiver is non-null and
 * then delegating to compareTo.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;
import kotlin.jvm.internal.Intrinsics;

public final class ComparableKt {
    @SinceKotlin(version = "1.6")
    @InlineOnly
    public static final <T> int compare(final Comparable<? super T> comparable, final T t) {
        Intrinsics.checkNotNullParameter(comparable, "<this>");
        return comparable.compareTo(t);
    }
}
