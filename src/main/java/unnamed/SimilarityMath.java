/*
 * Computes contrast ratios between tones as (lighter + 5) / (darker + 5) over luminances from
 * ColorConverter, and solves for a darker or lighter tone that reaches a target ratio. Tones and
 * derived luminances must lie between 0 and 100. Failures return -1.0, which the OrZero and OrMax
 * variants replace with 0 and 100.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SimilarityMath {
   public static final double FOUR_POINT_FIVE = 4.5;
   public static final double ONE = 1.0;
   public static final double SEVEN = 7.0;
   public static final double STEP = 0.4;
   public static final double THREE = 3.0;
   public static final double TOLERANCE = 0.04;
   public static final double TWENTY_ONE = 21.0;

   // Returns a darker tone reaching the given ratio against tone, or -1.0 if there is none.
   public static double darkerTone(double tone, double ratio) {
      if (!(tone < 0.0) && !(tone > 100.0)) {
         double lightY = ColorConverter.toneToLuminance(tone);
         // Solves the ratio formula for the darker luminance: lightY 50 and ratio 4.5 give 55 /
         // 4.5 - 5 ≈ 7.22. A result that falls short of ratio by more than TOLERANCE is rejected,
         // and STEP lowers the tone a little further as a margin.
         double darkY = (lightY + 5.0) / ratio - 5.0;
         if (!(darkY < 0.0) && !(darkY > 100.0)) {
            double realRatio = luminanceRatio(lightY, darkY);
            double delta = Math.abs(realRatio - ratio);
            if (realRatio < ratio && delta > TOLERANCE) {
               return -1.0;
            }
            double result = ColorConverter.luminanceToTone(darkY) - STEP;
            if (!(result < 0.0) && !(result > 100.0)) {
               return result;
            }
         }
      }
      return -1.0;
   }

   public static double darkerToneOrZero(double tone, double ratio) {
      return Math.max(0.0, darkerTone(tone, ratio));
   }

   // Returns a lighter tone reaching the given ratio against tone, or -1.0 if there is none.
   public static double lighterTone(double tone, double ratio) {
      if (!(tone < 0.0) && !(tone > 100.0)) {
         double darkY = ColorConverter.toneToLuminance(tone);
         // Mirror of darkerTone: darkY 10 and ratio 3 give 15 * 3 - 5 = 40. luminanceRatio
         // confirms this as 45 / 15 = 3, and STEP then raises the tone.
         double lightY = (darkY + 5.0) * ratio - 5.0;
         if (!(lightY < 0.0) && !(lightY > 100.0)) {
            double realRatio = luminanceRatio(lightY, darkY);
            double delta = Math.abs(realRatio - ratio);
            if (realRatio < ratio && delta > TOLERANCE) {
               return -1.0;
            }
            double result = ColorConverter.luminanceToTone(lightY) + STEP;
            if (!(result < 0.0) && !(result > 100.0)) {
               return result;
            }
         }
      }
      return -1.0;
   }

   public static double lighterToneOrMax(double tone, double ratio) {
      double lighter = lighterTone(tone, ratio);
      return lighter < 0.0 ? 100.0 : lighter;
   }

   public static double toneRatio(double toneA, double toneB) {
      return luminanceRatio(ColorConverter.toneToLuminance(toneA), ColorConverter.toneToLuminance(toneB));
   }

   public static double luminanceRatio(double y1, double y2) {
      double lighter = Math.max(y1, y2);
      // The result does not depend on argument order: the larger value is always the numerator, so
      // (10, 40) and (40, 10) both give 3.
      double darker = (lighter != y2) ? y2 : y1;
      return (lighter + 5.0) / (darker + 5.0);
   }
}
