/*
 * Minimum and maximum helpers that compare byte, short, int and long values as unsigned while
 * keeping them in Java's signed types. Two-argument forms do the comparison, either by masking
 * bytes and shorts to their low bits or by Integer/Long.compareUnsigned. Three-argument forms nest
 * two calls. Vararg forms fold every element into first, return first unchanged when the array is
 * empty, and fail on a null array.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;
import kotlin.jvm.internal.Intrinsics;

public class UnsignedKt {
  /**
   * Masking to 16 bits makes negative shorts large: maxUShort((short) -1, (short) 5) compares
   * 65535 with 5 and returns -1.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final short maxUShort(short first, short second) {
    return Intrinsics.compare(first & 0xffff, 0xffff & second) >= 0 ? first : second;
  }

  /**
   * maxUInt(-1, 5) compares 4294967295 with 5 and so returns -1.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static int maxUInt(int first, int second) {
    return Integer.compareUnsigned(first, second) >= 0 ? first : second;
  }

  /**
   * Bytes are masked to 8 bits: maxUByte((byte) -128, (byte) 127) compares 128 with 127 and
   * returns -128.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final byte maxUByte(byte first, byte second) {
    return Intrinsics.compare(first & 0xff, second & 0xff) >= 0 ? first : second;
  }

  /**
   * Starts from first and replaces it whenever a larger unsigned element appears; with first = 7
   * and other = {3, -2}, the result goes 7, then 7, then -2.
   */
  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final int maxUInt(int first, @NonNull int... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = UIntArray.getSize(other);
    for (int index = 0; index < size; index++) {
      first = maxUInt(first, UIntArray.get(other, index));
    }
    return first;
  }

  /**
   * Same fold as the int form, over the long array's elements, with Long.compareUnsigned deciding
   * each step.
   */
  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final long maxULong(long first, @NonNull long... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = ULongArray.getSize(other);
    for (int index = 0; index < size; index++) {
      first = maxULong(first, ULongArray.get(other, index));
    }
    return first;
  }

  /**
   * Evaluates b against c first, then a against that winner.
   */
  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final short maxUShort(short a, short b, short c) {
    return maxUShort(a, maxUShort(b, c));
  }

  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final int maxUInt(int a, int b, int c) {
    return maxUInt(a, maxUInt(b, c));
  }

  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final byte maxUByte(byte first, @NonNull byte... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = UByteArray.getSize(other);
    for (int index = 0; index < size; index++) {
      first = maxUByte(first, UByteArray.get(other, index));
    }
    return first;
  }

  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final byte maxUByte(byte a, byte b, byte c) {
    return maxUByte(a, maxUByte(b, c));
  }

  /**
   * maxULong(Long.MIN_VALUE, Long.MAX_VALUE) returns Long.MIN_VALUE, since its unsigned value is
   * 2^63, just above Long.MAX_VALUE's 2^63 - 1.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static long maxULong(long first, long second) {
    return Long.compareUnsigned(first, second) >= 0 ? first : second;
  }

  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final long maxULong(long a, long b, long c) {
    return maxULong(a, maxULong(b, c));
  }

  /**
   * This fold reads the length and elements through ReadOnlyShortArray instead of a size helper
   * like the other folds use.
   */
  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final short maxUShort(short first, @NonNull short... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = ReadOnlyShortArray.getStorageLength(other);
    for (int index = 0; index < size; index++) {
      first = maxUShort(first, ReadOnlyShortArray.getElement(other, index));
    }
    return first;
  }

  /**
   * Mirror of maxUShort with <= 0, so minUShort((short) -1, (short) 5) returns 5.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final short minUShort(short first, short second) {
    return Intrinsics.compare(first & 0xffff, 0xffff & second) <= 0 ? first : second;
  }

  /**
   * minUInt(-1, 0) returns 0, because -1 counts as the largest unsigned int.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static int minUInt(int first, int second) {
    return Integer.compareUnsigned(first, second) <= 0 ? first : second;
  }

  /**
   * minUByte((byte) -1, (byte) 0) compares 255 with 0 and returns 0.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final byte minUByte(byte first, byte second) {
    return Intrinsics.compare(first & 0xff, second & 0xff) <= 0 ? first : second;
  }

  /**
   * Keeps the unsigned smallest value seen so far; with first = -1, any different element replaces
   * it, since -1 is the unsigned maximum.
   */
  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final int minUInt(int first, @NonNull int... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = UIntArray.getSize(other);
    for (int index = 0; index < size; index++) {
      first = minUInt(first, UIntArray.get(other, index));
    }
    return first;
  }

  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final long minULong(long first, @NonNull long... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = ULongArray.getSize(other);
    for (int index = 0; index < size; index++) {
      first = minULong(first, ULongArray.get(other, index));
    }
    return first;
  }

  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final short minUShort(short a, short b, short c) {
    return minUShort(a, minUShort(b, c));
  }

  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final int minUInt(int a, int b, int c) {
    return minUInt(a, minUInt(b, c));
  }

  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final byte minUByte(byte first, @NonNull byte... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = UByteArray.getSize(other);
    for (int index = 0; index < size; index++) {
      first = minUByte(first, UByteArray.get(other, index));
    }
    return first;
  }

  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final byte minUByte(byte a, byte b, byte c) {
    return minUByte(a, minUByte(b, c));
  }

  /**
   * With one negative and one non-negative argument, the non-negative one is always the unsigned
   * minimum.
   */
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static long minULong(long first, long second) {
    return Long.compareUnsigned(first, second) <= 0 ? first : second;
  }

  /**
   * As with the max forms, b meets c first and a meets the smaller of the two.
   */
  @InlineOnlyMarker
  @SinceKotlin(version = "1.5")
  @OptIn(markerClass = ExperimentalUnsigned.class)
  public static final long minULong(long a, long b, long c) {
    return minULong(a, minULong(b, c));
  }

  @ExperimentalUnsigned
  @SinceKotlin(version = "1.4")
  public static final short minUShort(short first, @NonNull short... other) {
    Intrinsics.checkNotNullParameter(other, "other");
    int size = ReadOnlyShortArray.getStorageLength(other);
    for (int index = 0; index < size; index++) {
      first = minUShort(first, ReadOnlyShortArray.getElement(other, index));
    }
    return first;
  }
}
