/*
 * Helpers for long arrays: one fills an array index by index from a function, and the other
 * returns its vararg array.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public final class LongArrayKt
{
    @SinceKotlin(version = "1.3")
    @BuiltinMarker
    @ExperimentalMarker
    public static final long[] createLongArray(final int size, final ActionFunction<? super Integer, ULongUtilsKt> init) {
        Intrinsics.checkNotNullParameter(init, "init");
        final long[] result = new long[size];
        // For size 3, init runs with 0, 1 and 2 in order, and each result is unboxed into its
        // slot; a negative size fails at allocation with NegativeArraySizeException.
        for (int i = 0; i < size; ++i) {
            result[i] = init.invoke(i).unbox();
        }
        return ULongArrays.create(result);
    }
    
    @SinceKotlin(version = "1.3")
    @BuiltinMarker
    @ExperimentalMarker
    public static final long[] longArrayOf(final long... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Returns the same array object it receives, without copying it.
        return elements;
    }
}
