/*
 * Holder of constant values: a version pair of 1 and 8, the signed byte bounds -128 and 127, a
 * singleton instance, and two empty marker methods that do nothing when called.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.SinceKotlin;

public final class VersionConstants {
   public static final int MAJOR = 1;
   public static final int MINOR = 8;
   @NonNull
   public static final VersionConstants INSTANCE = new VersionConstants();
   public static final byte MIN_VALUE = -128;
   public static final byte MAX_VALUE = 127;

   @SinceKotlin(
      version = "1.3"
   )
   public static void markUnstable() {
   }

   @SinceKotlin(
      version = "1.3"
   )
   public static void markStable() {
   }
}
