/*
 * Holds long range and bit-size constants, plus a singleton INSTANCE. It also has two
 * version-tagged static methods with empty bodies.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class Unit {
   public static final long MIN_VALUE = Long.MIN_VALUE;
   /**
    * MIN_VALUE and MAX_VALUE mirror Long's limits; a long spans 64 bits, 8 per byte.
    */
   public static final long MAX_VALUE = Long.MAX_VALUE;
   public static final int BYTE_SIZE_BITS = 8;
   public static final int LONG_SIZE_BITS = 64;
   @NonNull
   public static final Unit INSTANCE = new Unit();

   @SinceKotlin(
      version = "1.3"
   )
   public static void verifyNotMin() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void verifyNotMax() {
   }
}
