/*
 * Static helpers for byte arrays and their sizes in bits. The plain conversions wrap on int
 * overflow, while the Exact variants compute in long and throw IntegerOverflowException instead.
 */
package unnamed;

import com.nimbusds.jose.util.IntegerOverflowException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ByteUtils {
   public ByteUtils() {
   }

   public static int toBits(int byteLength) {
      return byteLength * 8;
   }

   public static int bitLength(byte[] byteArray) {
      return byteArray == null ? 0 : toBits(byteArray.length);
   }

   public static int toBytes(int bitLength) {
      // Integer division drops leftover bits, so 12 bits gives 1 byte.
      return bitLength / 8;
   }

   public static byte[] concat(byte[]... byteArrays) {
      try {
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         byte[][] arrays = byteArrays;
         int count = byteArrays.length;

         for(int index = 0; index < count; ++index) {
            byte[] byteArray = arrays[index];
            // Null entries are skipped, so concat(a, null, b) gives the same bytes as concat(a,
            // b).
            if (byteArray != null) {
               baos.write(byteArray);
            }
         }

         return baos.toByteArray();
      } catch (IOException e) {
         // The checked IOException from write is rethrown as an unchecked IllegalStateException
         // that keeps the original cause.
         throw new IllegalStateException(e.getMessage(), e);
      }
   }

   public static boolean isAllZero(byte[] bytes) {
      byte[] values = bytes;
      // bytes must not be null; an empty array yields true because the loop never runs.
      int count = bytes.length;

      for(int index = 0; index < count; ++index) {
         byte b = values[index];
         if (b != 0) {
            return false;
         }
      }

      return true;
   }

   public static int toBitsExact(int byteLength) throws IntegerOverflowException {
      long bits = 8L * (long)byteLength;
      int r = (int)bits;
      // Casting back to long detects overflow. 300,000,000 bytes is 2,400,000,000 bits, which is
      // above Integer.MAX_VALUE, so the round trip differs and the method throws.
      if ((long)r != bits) {
         throw new IntegerOverflowException();
      } else {
         return r;
      }
   }

   public static int bitLengthExact(byte[] byteArray) throws IntegerOverflowException {
      return byteArray == null ? 0 : toBitsExact(byteArray.length);
   }

   public static byte[] copyRange(byte[] bytes, int offset, int length) {
      byte[] result = new byte[length];
      System.arraycopy(bytes, offset, result, 0, length);
      return result;
   }
}
