/*
 * Provides floored division and floored modulo for every pairing of byte, short, int and long,
 * plus floating modulo for float and double pairs. Each integer floorDiv takes Java's truncating
 * quotient and lowers it by one when the operands' signs differ and a remainder was dropped. Each
 * integer mod takes Java's remainder, whose sign follows the dividend, and adds the divisor when
 * that remainder is nonzero and of the opposite sign, so results take the divisor's sign. Byte and
 * short operands are promoted, so those cases compute in int, and any case with a long operand
 * computes in long.
 */
package unnamed;

import kotlin.SinceKotlin;

public class ArithmeticKt extends NumbersKtBase {
    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(byte b, byte b2) {
        int i = b / b2;
        // (b ^ b2) < 0 holds when exactly one operand is negative, and b2 * i != b holds when the
        // division was inexact. Example: -7 / 2 gives i = -3; the signs differ and 2 * -3 = -6 is
        // not -7, so -4 is returned, while -6 / 2 keeps -3. A zero divisor throws
        // ArithmeticException at the division.
        return (b ^ b2) < 0 && b2 * i != b ? i - 1 : i;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(byte b, short s) {
        int i = b / s;
        return (b ^ s) < 0 && s * i != b ? i - 1 : i;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(byte b, int i) {
        int i2 = b / i;
        // The int cast only widens b; i * i2 cannot overflow because its magnitude never exceeds
        // that of b.
        return (b ^ i) < 0 && i * i2 != ((int) b) ? i2 - 1 : i2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(byte b, long j) {
        long j2 = b / j;
        long j3 = b;
        // j3 holds b widened to long, so the exactness check compares two longs.
        return (b ^ j) < 0 && j * j2 != j3 ? j2 - 1 : j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(short s, byte b) {
        int i = s / b;
        return (s ^ b) < 0 && b * i != s ? i - 1 : i;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(short s, short s2) {
        int i = s / s2;
        return (s ^ s2) < 0 && s2 * i != s ? i - 1 : i;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(short s, int i) {
        int i2 = s / i;
        return (s ^ i) < 0 && i * i2 != ((int) s) ? i2 - 1 : i2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(short s, long j) {
        long j2 = s / j;
        long j3 = s;
        return (s ^ j) < 0 && j * j2 != j3 ? j2 - 1 : j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(int i, byte b) {
        int i2 = i / b;
        return (i ^ b) < 0 && b * i2 != ((int) i) ? i2 - 1 : i2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(int i, short s) {
        int i2 = i / s;
        return (i ^ s) < 0 && s * i2 != ((int) i) ? i2 - 1 : i2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int floorDiv(int i, int i2) {
        int i3 = i / i2;
        // floorDiv(Integer.MIN_VALUE, -1) returns Integer.MIN_VALUE: the division wraps, and
        // MIN_VALUE ^ -1 is positive, so no correction applies.
        return (i ^ i2) < 0 && i2 * i3 != i ? i3 - 1 : i3;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(int i, long j) {
        long j2 = i / j;
        long j3 = i;
        return (i ^ j) < 0 && j * j2 != j3 ? j2 - 1 : j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(long j, byte b) {
        long j2 = j / b;
        long j3 = b;
        return (j ^ j3) < 0 && j3 * j2 != j ? j2 - 1 : j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(long j, short s) {
        long j2 = j / s;
        long j3 = s;
        return (j ^ j3) < 0 && j3 * j2 != j ? j2 - 1 : j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(long j, int i) {
        long j2 = j / i;
        long j3 = i;
        return (j ^ j3) < 0 && j3 * j2 != j ? j2 - 1 : j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long floorDiv(long j, long j2) {
        long j3 = j / j2;
        // Likewise floorDiv(Long.MIN_VALUE, -1L) wraps and returns Long.MIN_VALUE.
        return (j ^ j2) < 0 && j2 * j3 != j ? j3 - 1 : j3;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final byte mod(byte b, byte b2) {
        int i = b % b2;
        // i | (-i) is negative exactly when i is nonzero, and b2 ^ i is negative when their signs
        // differ; shifting the AND of both right by 31 gives -1 or 0, which keeps or clears b2.
        // Example: mod(-7, 3) has i = -1 and both tests negative, so the result is 3 + -1 = 2,
        // while mod(7, 3) keeps 1. The result lies between 0 and b2, so the byte cast loses
        // nothing.
        return (byte) ((b2 & ((b2 ^ i) & (i | (-i))) >> 31) + i);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final short mod(byte b, short s) {
        int i = b % s;
        return (short) ((s & ((s ^ i) & (i | (-i))) >> 31) + i);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int mod(byte b, int i) {
        int i2 = b % i;
        return (i & ((i ^ i2) & (i2 | (-i2))) >> 31) + i2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long mod(byte b, long j) {
        long j2 = b % j;
        // With a long divisor the mask is built in long, so the shift is 63.
        return (j & ((j ^ j2) & (j2 | (-j2))) >> 63) + j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final byte mod(short s, byte b) {
        int i = s % b;
        return (byte) ((b & ((b ^ i) & (i | (-i))) >> 31) + i);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final short mod(short s, short s2) {
        int i = s % s2;
        return (short) ((s2 & ((s2 ^ i) & (i | (-i))) >> 31) + i);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int mod(short s, int i) {
        int i2 = s % i;
        return (i & ((i ^ i2) & (i2 | (-i2))) >> 31) + i2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long mod(short s, long j) {
        long j2 = s % j;
        return (j & ((j ^ j2) & (j2 | (-j2))) >> 63) + j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final byte mod(int i, byte b) {
        int i2 = i % b;
        return (byte) ((b & ((b ^ i2) & (i2 | (-i2))) >> 31) + i2);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final short mod(int i, short s) {
        int i2 = i % s;
        return (short) ((s & ((s ^ i2) & (i2 | (-i2))) >> 31) + i2);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int mod(int i, int i2) {
        int i3 = i % i2;
        // Negative divisor example: mod(7, -3) has i3 = 1, whose sign differs from -3, so the
        // result is 1 + -3 = -2, consistent with floorDiv(7, -3) = -3.
        return (i2 & ((i2 ^ i3) & (i3 | (-i3))) >> 31) + i3;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long mod(int i, long j) {
        long j2 = i % j;
        return (j & ((j ^ j2) & (j2 | (-j2))) >> 63) + j2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final byte mod(long j, byte b) {
        long j2 = j % b;
        long j3 = b;
        return (byte) (j2 + (j3 & ((j3 ^ j2) & (j2 | (-j2))) >> 63));
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final short mod(long j, short s) {
        long j2 = j % s;
        long j3 = s;
        return (short) (j2 + (j3 & ((j3 ^ j2) & (j2 | (-j2))) >> 63));
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final int mod(long j, int i) {
        long j2 = j % i;
        long j3 = i;
        return (int) (j2 + (j3 & ((j3 ^ j2) & (j2 | (-j2))) >> 63));
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final long mod(long j, long j2) {
        long j3 = j % j2;
        return j3 + (j2 & ((j2 ^ j3) & (j3 | (-j3))) >> 63);
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final float mod(float f, float f2) {
        float f3 = f % f2;
        // Float % also truncates, so the remainder carries the dividend's sign. A zero remainder
        // is returned untouched, keeping its signed zero. Otherwise f2 is added when the signs
        // differ: -7.5f % 2f is -1.5f, giving 0.5f. A NaN remainder fails both comparisons and
        // stays NaN.
        return f3 == 0.0f ? f3 : Math.signum(f3) == Math.signum(f2) ? f3 : f3 + f2;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final double mod(float f, double d) {
        double d2 = f % d;
        return d2 == 0.0d ? d2 : Math.signum(d2) == Math.signum(d) ? d2 : d2 + d;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final double mod(double d, float f) {
        double d2 = d % f;
        // The float divisor is widened to double for the signum comparison, so mixed operands
        // compute entirely in double.
        return d2 == 0.0d ? d2 : Math.signum(d2) == Math.signum((double) f) ? d2 : d2 + f;
    }

    @InlineOnlyMarker
    @IntrinsicMarker
    @SinceKotlin(version = "1.5")
    public static final double mod(double d, double d2) {
        double d3 = d % d2;
        return d3 == 0.0d ? d3 : Math.signum(d3) == Math.signum(d2) ? d3 : d3 + d2;
    }
}
