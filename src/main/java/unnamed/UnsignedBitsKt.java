/*
 * Bit-count, bit-isolation and rotation helpers for unsigned 8-, 16-, 32- and 64-bit values
 * carried in Java's signed primitives. Byte and short inputs are masked to their width before
 * widening to int, so sign extension cannot add bits, and counts made on 32 bits are corrected for
 * the narrower width. Int and long inputs go straight to the JDK Integer and Long methods, which
 * work on raw bits. Results pass through the UnsignedInt, UnsignedShort, UnsignedByte or
 * ULongUtilsKt constructor, and no method keeps state.
 */
package unnamed;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class UnsignedBitsKt {
    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int lowestOneBitUInt(int i) {
        // Isolates the lowest set bit: 12 (binary 1100) gives 4, and 0 gives 0.
        return UnsignedInt.constructor(Integer.lowestOneBit(i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final short lowestOneBitUShort(short s) {
        // The 0xffff mask keeps only the 16 bits: (short) 0x8000 widens to 32768, its lowest bit
        // is 0x8000, and the cast back restores that pattern as -32768.
        return UnsignedShort.constructor((short) Integer.lowestOneBit(s & 0xffff));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countLeadingZerosUByte(byte b) {
        // Masking maps the byte to 0..255, and subtracting 24 drops the int's extra high zeros: 1
        // gives 31 - 24 = 7, 0 gives 32 - 24 = 8, and (byte) 0x80 gives 0.
        return Integer.numberOfLeadingZeros(b & 0xff) - 24;
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countLeadingZerosULong(long j) {
        // Leading zeros ignore sign, so -1L gives 0 and 0L gives 64.
        return Long.numberOfLeadingZeros(j);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countLeadingZerosUInt(int i) {
        return Integer.numberOfLeadingZeros(i);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countLeadingZerosUShort(short s) {
        // Same correction for 16 bits: 0 gives 32 - 16 = 16, and 1 gives 15.
        return Integer.numberOfLeadingZeros(s & 0xffff) - 16;
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countOneBitsUByte(byte b) {
        // Without the mask a negative byte would count its sign-extended bits: (byte) -1 widens to
        // 32 ones, but after masking to 0xff the count is 8.
        return Integer.bitCount(UnsignedInt.constructor(b & 0xff));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countOneBitsULong(long j) {
        return Long.bitCount(j);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countOneBitsUInt(int i) {
        return Integer.bitCount(i);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countOneBitsUShort(short s) {
        // The 16-bit mask keeps (short) -1 at 16 one bits instead of 32.
        return Integer.bitCount(UnsignedInt.constructor(s & 0xffff));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countTrailingZerosUByte(byte b) {
        // Bit 8 acts as a stop so a zero byte reports 8 instead of 32; sign-extended high bits
        // never matter because counting starts at bit 0, so (byte) 0x80 gives 7 and 4 gives 2.
        return Integer.numberOfTrailingZeros(b | 0x100);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countTrailingZerosULong(long j) {
        return Long.numberOfTrailingZeros(j);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countTrailingZerosUInt(int i) {
        return Integer.numberOfTrailingZeros(i);
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int countTrailingZerosUShort(short s) {
        // Bit 16 is the stop for shorts, so 0 gives 16.
        return Integer.numberOfTrailingZeros(s | 0x10000);
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final long rotateLeftULong(long j, int i) {
        // The JDK rotation uses only the low six bits of the distance, so 65 acts as 1, and a
        // negative distance rotates the other way.
        return ULongUtilsKt.constructor(Long.rotateLeft(j, i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final byte rotateLeftUByte(byte b, int i) {
        // The JDK has no 8-bit rotate, so this delegates to RotationHelper.rotateLeftByte.
        return UnsignedByte.constructor(RotationHelper.rotateLeftByte(b, i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final int rotateLeftUInt(int i, int i2) {
        // The distance is taken modulo 32, so 33 acts as 1.
        return UnsignedInt.constructor(Integer.rotateLeft(i, i2));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final short rotateLeftUShort(short s, int i) {
        return UnsignedShort.constructor(RotationHelper.rotateLeftShort(s, i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final long rotateRightULong(long j, int i) {
        return ULongUtilsKt.constructor(Long.rotateRight(j, i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final byte rotateRightUByte(byte b, int i) {
        return UnsignedByte.constructor(RotationHelper.rotateRightByte(b, i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final int rotateRightUInt(int i, int i2) {
        return UnsignedInt.constructor(Integer.rotateRight(i, i2));
    }

    @InlineOnly
    @SinceKotlin(version = "1.6")
    @WasExperimental(markerClass = {ExperimentalUnsignedTypes.class, ExperimentalStdlibApi.class})
    public static final short rotateRightUShort(short s, int i) {
        return UnsignedShort.constructor(RotationHelper.rotateRightShort(s, i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final byte highestOneBitUByte(byte b) {
        // Masking matters here: (byte) 0x90 masks to 144, whose highest bit 0x80 casts back to
        // -128, while the sign-extended value would give Integer.MIN_VALUE, whose low byte is 0.
        return UnsignedByte.constructor((byte) Integer.highestOneBit(b & 0xff));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final long highestOneBitULong(long j) {
        return ULongUtilsKt.constructor(Long.highestOneBit(j));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final int highestOneBitUInt(int i) {
        return UnsignedInt.constructor(Integer.highestOneBit(i));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final short highestOneBitUShort(short s) {
        // Same masking with 16 bits: (short) 0x9000 gives 0x8000.
        return UnsignedShort.constructor((short) Integer.highestOneBit(s & 0xffff));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final byte lowestOneBitUByte(byte b) {
        // 0x0C gives 4, and 0 stays 0.
        return UnsignedByte.constructor((byte) Integer.lowestOneBit(b & 0xff));
    }

    @InlineOnly
    @SinceKotlin(version = "1.5")
    @WasExperimental(markerClass = {ExperimentalStdlibApi.class, ExperimentalUnsignedTypes.class})
    public static final long lowestOneBitULong(long j) {
        // For a negative long the lowest set bit is still found from bit 0, so -8L gives 8.
        return ULongUtilsKt.constructor(Long.lowestOneBit(j));
    }

}
