/*
 * Represents an unsigned 16-bit integer stored in a Java short. The raw bits are kept as is, and
 * numeric operations read them as 0..65535 by masking with 65535. Most operations are static
 * methods that take the raw short, so callers can work unboxed; box wraps a raw value when an
 * object is needed, and the instance methods delegate to the static ones. Arithmetic widens its
 * result to an unsigned int or long. Bitwise operations, inc, dec and mod with a short divisor
 * stay within 16 bits.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@InlineValueClass
@SinceKotlin(version = "1.5")
@WasExperimentalMarker(markerClass = {ExperimentalUnsignedTypesMarker.class})
public final class UnsignedShort implements Comparable {
    // Stored as signed -1, meaning all 16 bits are set, which reads as 65535 unsigned.
    public static final short MAX_VALUE = -1;
    public static final short MIN_VALUE = 0;
    public static final int SIZE_BITS = 16;
    public static final int SIZE_BYTES = 2;
    @NotNull
    public static final Companion Companion = new Companion(null);
    // Raw 16 bits, read as unsigned through & 65535 wherever a numeric value is needed.
    public final short data;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker2) {
            this();
        }
    }

    @RangeOpMarker
    @InternalApiMarker
    public UnsignedShort(short s) {
        this.data = s;
    }

    @RangeOpMarker
    @InternalApiMarker
    public static short constructorImpl(short s) {
        return s;
    }

    public static final UnsignedShort box(short s) {
        return new UnsignedShort(s);
    }

    // Hashes the signed value, so 65535 hashes to -1; equal raw values still give equal hashes.
    public static int hashCodeImpl(short s) {
        return s;
    }

    @InlineOnlyMarker
    public static final int compareTo(short s, byte b) {
        // Masking widens both sides to non-negative ints, so a raw -1 (65535) compares greater
        // than byte 1 rather than less.
        return Intrinsics.compare(s & 65535, b & 255);
    }

    @InlineOnlyMarker
    public static final int compareTo(short s, int i) {
        // The int argument is treated as a full 32-bit unsigned value, so an int of -1
        // (4294967295) is greater than any UnsignedShort.
        return Integer.compareUnsigned(UnsignedInt.constructorImpl(s & 65535), i);
    }

    @InlineOnlyMarker
    public static final int compareTo(short s, long j) {
        return Long.compareUnsigned(s & 65535L, j);
    }

    @InlineOnlyMarker
    public static int compareTo(short s, short s2) {
        return Intrinsics.compare(s & 65535, s2 & 65535);
    }

    @InlineOnlyMarker
    public static final short inc(short s) {
        // The cast back to short wraps: incrementing 65535 gives 0, and dec below wraps 0 to 65535
        // the same way.
        return constructorImpl((short) (s + 1));
    }

    @InlineOnlyMarker
    public static final short dec(short s) {
        return constructorImpl((short) (s - 1));
    }

    @InlineOnlyMarker
    public static final short inv(short s) {
        return constructorImpl((short) ~s);
    }

    @InlineOnlyMarker
    public static final short and(short s, short s2) {
        return constructorImpl((short) (s & s2));
    }

    @InlineOnlyMarker
    public static final short or(short s, short s2) {
        return constructorImpl((short) (s | s2));
    }

    @InlineOnlyMarker
    public static final short xor(short s, short s2) {
        return constructorImpl((short) (s ^ s2));
    }

    @InlineOnlyMarker
    public static final int plus(short s, byte b) {
        // Both operands are widened before adding, so the sum can exceed 65535 without wrapping;
        // example: 65535 + 255 = 65790 as an unsigned int.
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) + UnsignedInt.constructorImpl(b & 255));
    }

    @InlineOnlyMarker
    public static final long plus(short s, long j) {
        return (s & 65535L) + j;
    }

    @InlineOnlyMarker
    public static final int plus(short s, int i) {
        // Adding an int wraps modulo 2^32, like unsigned int arithmetic.
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) + i);
    }

    @InlineOnlyMarker
    public static final int plus(short s, short s2) {
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) + UnsignedInt.constructorImpl(s2 & 65535));
    }

    @InlineOnlyMarker
    public static final int minus(short s, byte b) {
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) - UnsignedInt.constructorImpl(b & 255));
    }

    @InlineOnlyMarker
    public static final long minus(short s, long j) {
        // The long result is meant as unsigned: 1 minus 2L gives -1L, which reads as 2^64 - 1.
        return (s & 65535L) - j;
    }

    @InlineOnlyMarker
    public static final int minus(short s, int i) {
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) - i);
    }

    @InlineOnlyMarker
    public static final int minus(short s, short s2) {
        // Subtraction in unsigned int wraps instead of going negative: 1 - 2 yields the bit
        // pattern of 4294967295.
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) - UnsignedInt.constructorImpl(s2 & 65535));
    }

    @InlineOnlyMarker
    public static final int times(short s, byte b) {
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) * UnsignedInt.constructorImpl(b & 255));
    }

    @InlineOnlyMarker
    public static final long times(short s, long j) {
        return (s & 65535L) * j;
    }

    @InlineOnlyMarker
    public static final int times(short s, int i) {
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) * i);
    }

    @InlineOnlyMarker
    public static final int times(short s, short s2) {
        return UnsignedInt.constructorImpl(UnsignedInt.constructorImpl(s & 65535) * UnsignedInt.constructorImpl(s2 & 65535));
    }

    @InlineOnlyMarker
    public static final int div(short s, byte b) {
        // Division is unsigned; a zero divisor throws ArithmeticException.
        return Integer.divideUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(b & 255));
    }

    @InlineOnlyMarker
    public static final long div(short s, long j) {
        return Long.divideUnsigned(s & 65535L, j);
    }

    @InlineOnlyMarker
    public static final int div(short s, int i) {
        return Integer.divideUnsigned(UnsignedInt.constructorImpl(s & 65535), i);
    }

    @InlineOnlyMarker
    public static final int div(short s, short s2) {
        return Integer.divideUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(s2 & 65535));
    }

    @InlineOnlyMarker
    public static final int floorDiv(short s, byte b) {
        // Same as div, since truncating and flooring division agree for non-negative values.
        return Integer.divideUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(b & 255));
    }

    @InlineOnlyMarker
    public static final long floorDiv(short s, long j) {
        return Long.divideUnsigned(s & 65535L, j);
    }

    @InlineOnlyMarker
    public static final int floorDiv(short s, int i) {
        return Integer.divideUnsigned(UnsignedInt.constructorImpl(s & 65535), i);
    }

    @InlineOnlyMarker
    public static final int floorDiv(short s, short s2) {
        return Integer.divideUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(s2 & 65535));
    }

    @InlineOnlyMarker
    public static final int rem(short s, byte b) {
        return Integer.remainderUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(b & 255));
    }

    @InlineOnlyMarker
    public static final long rem(short s, long j) {
        return Long.remainderUnsigned(s & 65535L, j);
    }

    @InlineOnlyMarker
    public static final int rem(short s, int i) {
        return Integer.remainderUnsigned(UnsignedInt.constructorImpl(s & 65535), i);
    }

    @InlineOnlyMarker
    public static final int rem(short s, short s2) {
        return Integer.remainderUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(s2 & 65535));
    }

    @InlineOnlyMarker
    public static final byte mod(short s, byte b) {
        // The remainder is smaller than the byte divisor, so narrowing to byte loses nothing;
        // example: 65535 mod 200 = 135, stored as byte -121 but read as 135 unsigned.
        return UnsignedByte.constructorImpl((byte) Integer.remainderUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(b & 255)));
    }

    @InlineOnlyMarker
    public static final long mod(short s, long j) {
        return Long.remainderUnsigned(s & 65535L, j);
    }

    @InlineOnlyMarker
    public static final int mod(short s, int i) {
        return Integer.remainderUnsigned(UnsignedInt.constructorImpl(s & 65535), i);
    }

    @InlineOnlyMarker
    public static final short mod(short s, short s2) {
        // The remainder by a short divisor likewise fits in 16 bits, so the short result is exact.
        return constructorImpl((short) Integer.remainderUnsigned(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(s2 & 65535)));
    }

    @InlineOnlyMarker
    public static final UnsignedIntRange rangeTo(short s, short s2) {
        // Both bounds are widened to unsigned ints, so a raw bound of -1 becomes 65535.
        return new UnsignedIntRange(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(s2 & 65535), null);
    }

    @InlineOnlyMarker
    @SinceKotlin(version = "1.9")
    @WasExperimentalMarker(markerClass = ExperimentalApiMarker.class)
    public static final UnsignedIntRange rangeUntil(short s, short s2) {
        // Uses the same bound widening as rangeTo, but builds the range through
        // UnsignedRanges.until.
        return UnsignedRanges.until(UnsignedInt.constructorImpl(s & 65535), UnsignedInt.constructorImpl(s2 & 65535));
    }

    @NotNull
    public static String toStringImpl(short s) {
        // Prints the unsigned value, so raw -1 is printed as 65535.
        return String.valueOf(s & 65535);
    }

    @InlineOnlyMarker
    public static final byte toByte(short s) {
        // Keeps only the low 8 bits, so 300 becomes 44.
        return (byte) s;
    }

    @InlineOnlyMarker
    public static final double toDouble(short s) {
        // The converter receives the masked value, 0..65535, never a negative number.
        return UnsignedConversions.uintToDouble(s & 65535);
    }

    @InlineOnlyMarker
    public static final float toFloat(short s) {
        // Narrowed from the double; every 16-bit value is exactly representable as a float.
        return (float) UnsignedConversions.uintToDouble(s & 65535);
    }

    @InlineOnlyMarker
    public static final int toInt(short s) {
        return s & 65535;
    }

    @InlineOnlyMarker
    public static final long toLong(short s) {
        return s & 65535L;
    }

    @InlineOnlyMarker
    public static final short toShort(short s) {
        // Returns the raw bits, so 65535 comes back as signed -1.
        return s;
    }

    @InlineOnlyMarker
    public static final byte toUByte(short s) {
        // Like toByte, keeps only the low 8 bits.
        return UnsignedByte.constructorImpl((byte) s);
    }

    @InlineOnlyMarker
    public static final int toUInt(short s) {
        return UnsignedInt.constructorImpl(s & 65535);
    }

    @InlineOnlyMarker
    public static final long toULong(short s) {
        return s & 65535L;
    }

    @InlineOnlyMarker
    public static final short toUShort(short s) {
        return s;
    }

    @RangeOpMarker
    public static void getData$annotations() {
    }

    @Override
    public boolean equals(Object obj) {
        // Equal only to another UnsignedShort with the same raw bits; a boxed Short or Integer
        // holding the same number is not equal.
        return equalsImpl(this.data, obj);
    }

    public final short getData() {
        return this.data;
    }

    @Override
    public int hashCode() {
        return hashCodeImpl(this.data);
    }

    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for anything other than an UnsignedShort, and
        // NullPointerException for null.
        return compareTo(this.data, ((UnsignedShort) obj).getData());
    }

    @InlineOnlyMarker
    public final int compareTo(short s) {
        return Intrinsics.compare(getData() & 65535, s & 65535);
    }

    @Override
    @NotNull
    public String toString() {
        return toStringImpl(this.data);
    }

    public static boolean equalsImpl(short s, Object obj) {
        return (obj instanceof UnsignedShort) && s == ((UnsignedShort) obj).getData();
    }

    // Compares raw bits, which for 16-bit values matches unsigned equality.
    public static final boolean equalsImpl0(short s, short s2) {
        return s == s2;
    }
}
