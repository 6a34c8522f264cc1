/*
 * Stores two ints in one long, so a pair can be passed around as a primitive and boxed only when
 * an object is needed. The static helpers work on the raw long, and the instance methods forward
 * packedValue to them, so equality, hash and string form all come from the packed bits.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.SourceDebugExtension;

@ValueClassMarker
@SourceDebugExtension("SMAP\nIntIntPair.kt\nKotlin\n*S Kotlin\n*F\n+ 1 IntIntPair.kt\nandroidx/collection/IntIntPair\n+ 2 PackingUtils.kt\nandroidx/collection/PackingUtilsKt\n*L\n1#1,83:1\n33#2:84\n*S KotlinDebug\n*F\n+ 1 IntIntPair.kt\nandroidx/collection/IntIntPair\n*L\n41#1:84\n*E\n")
public final class IntIntPair {
    @Internal
    public final long packedValue;

    public IntIntPair(long packed) {
        this.packedValue = packed;
    }

    public static final IntIntPair box(long packed) {
        return new IntIntPair(packed);
    }

    public static boolean equalsImpl(long packed, Object obj) {
        // Equal only to another IntIntPair with identical packed bits.
        return (obj instanceof IntIntPair) && packed == ((IntIntPair) obj).unboxImpl();
    }

    public static final boolean equalsImpl0(long packed, long otherPacked) {
        return packed == otherPacked;
    }

    public static final int getFirst(long packed) {
        // An arithmetic shift followed by the int cast keeps the top 32 bits, sign included.
        return (int) (packed >> 32);
    }

    public static final int getFirstImpl(long packed) {
        return (int) (packed >> 32);
    }

    public static final int getSecond(long packed) {
        // Masks off the high word, and the int cast restores negative values; for example, low
        // bits 0xFFFFFFFF give -1.
        return (int) (4294967295L & packed);
    }

    public static final int getSecondImpl(long packed) {
        return (int) (4294967295L & packed);
    }

    public static int hashCodeImpl(long packed) {
        return Long.hashCode(packed);
    }

    @RangeOpMarker
    public static void noOp() {
    }

    // First value in the high 32 bits, second in the low 32 bits.
    public static long pack(int first, int second) {
        // Masking second stops its sign extension from overwriting first; for example, pack(1, 2)
        // is 4294967298, and pack(0, -1) is 4294967295, which reads back as (0, -1).
        return packedOf(((long) second & 4294967295L) | ((long) first << 32));
    }

    public static long packedOf(long packed) {
        return packed;
    }

    @NotNull
    public static String toStringImpl(long packed) {
        return "(" + getFirstImpl(packed) + ", " + getSecondImpl(packed) + ")";
    }

    @Override
    public boolean equals(Object obj) {
        return equalsImpl(this.packedValue, obj);
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.packedValue);
    }

    public final long unboxImpl() {
        return this.packedValue;
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.packedValue);
    }
}
