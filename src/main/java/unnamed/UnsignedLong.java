/*
 * Treats the 64 bits of a long as an unsigned value from 0 to 2^64 − 1. plus, minus and times use
 * plain long arithmetic, so they wrap modulo 2^64. Division, remainder, comparison and text
 * conversion use the UnsignedLongs helpers. The valueOf overloads check the range of their input,
 * while fromLongBits accepts any bit pattern.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;
import androidx.annotation.Nullable;
import com.google.common.base.Preconditions;

@ValueTypeMarker
@GwtCompatible(
   serializable = true
)
public final class UnsignedLong extends Number implements Comparable<UnsignedLong>, Serializable {
   public static final long MAX_SIGNED_VALUE = Long.MAX_VALUE;
   public static final UnsignedLong ZERO = new UnsignedLong(0L);
   public static final UnsignedLong ONE = new UnsignedLong(1L);
   /**
    * All 64 bits set, meaning 2^64 − 1.
    */
   public static final UnsignedLong MAX_VALUE = new UnsignedLong(-1L);
   public final long value;

   public UnsignedLong(long value) {
      this.value = value;
   }

   /**
    * No check is made: −1 becomes 2^64 − 1.
    */
   public static UnsignedLong fromLongBits(long bits) {
      return new UnsignedLong(bits);
   }

   @IgnorableResult
   public static UnsignedLong valueOf(long value) {
      // A negative long throws IllegalArgumentException here, while fromLongBits would accept it.
      Preconditions.checkArgument(value >= 0L, "value (%s) is outside the range for an unsigned long value", value);
      return fromLongBits(value);
   }

   @IgnorableResult
   public static UnsignedLong valueOf(String string) {
      return valueOf(string, 10);
   }

   @IgnorableResult
   public static UnsignedLong valueOf(String string, int radix) {
      return fromLongBits(UnsignedLongs.parse(string, radix));
   }

   @IgnorableResult
   public static UnsignedLong valueOf(BigInteger value) {
      Preconditions.checkNotNull(value);
      // 2^64 − 1 has a bitLength of 64 and is accepted. 2^64 has a bitLength of 65 and is
      // rejected. longValue then keeps the low 64 bits.
      Preconditions.checkArgument(value.signum() >= 0 && value.bitLength() <= 64, "value (%s) is outside the range for an unsigned long value", value);
      return fromLongBits(value.longValue());
   }

   public BigInteger bigIntegerValue() {
      // Clears the sign bit, then sets bit 63 back as an ordinary magnitude bit. For −1, this
      // gives 2^63 − 1 and then 2^64 − 1.
      BigInteger result = BigInteger.valueOf(this.value & 9223372036854775807L);
      BigInteger withSignBit = result;
      if (this.value < 0L) {
         withSignBit = result.setBit(63);
      }

      return withSignBit;
   }

   @Override
   public double doubleValue() {
      long bits = this.value;
      // For values at or above 2^63, it halves with an unsigned shift and ORs in the lowest bit so
      // rounding still sees it, then converts and doubles. For 2^64 − 1, the shift gives 2^63 − 1,
      // which converts to 2^63, and doubling gives 2^64.
      return bits >= 0L ? (double)bits : ((double)(bits & 1L | bits >>> 1) * 2.0);
   }

   @Override
   public boolean equals(@Nullable Object obj) {
      // Compares raw bits. Only another UnsignedLong can be equal.
      return obj instanceof UnsignedLong && this.value == ((UnsignedLong)obj).value;
   }

   @Override
   public float floatValue() {
      long bits = this.value;
      // Same halve-and-double scheme as doubleValue, at float precision.
      return bits >= 0L ? (float)bits : ((float)(bits & 1L | bits >>> 1) * 2.0F);
   }

   @Override
   public int compareTo(UnsignedLong other) {
      Preconditions.checkNotNull(other);
      return UnsignedLongs.compare(this.value, other.value);
   }

   public UnsignedLong dividedBy(UnsignedLong val) {
      return fromLongBits(UnsignedLongs.divide(this.value, Preconditions.checkNotNull(val).value));
   }

   @Override
   public int hashCode() {
      return LongHashing.hash(this.value);
   }

   @Override
   public int intValue() {
      // Keeps the low 32 bits, so large values may come out negative.
      return (int)this.value;
   }

   public UnsignedLong minus(UnsignedLong val) {
      // Wraps: ZERO minus ONE gives MAX_VALUE.
      return fromLongBits(this.value - Preconditions.checkNotNull(val).value);
   }

   public UnsignedLong mod(UnsignedLong val) {
      return fromLongBits(UnsignedLongs.remainder(this.value, Preconditions.checkNotNull(val).value));
   }

   @Override
   public long longValue() {
      // Returns the raw bits, so values of 2^63 and above come out negative.
      return this.value;
   }

   public UnsignedLong plus(UnsignedLong val) {
      // Wraps: MAX_VALUE plus ONE gives ZERO.
      return fromLongBits(this.value + Preconditions.checkNotNull(val).value);
   }

   public UnsignedLong times(UnsignedLong val) {
      // Keeps only the low 64 bits of the product.
      return fromLongBits(this.value * Preconditions.checkNotNull(val).value);
   }

   @Override
   public String toString() {
      return UnsignedLongs.toString(this.value);
   }

   public String toString(int radix) {
      return UnsignedLongs.toString(this.value, radix);
   }
}
