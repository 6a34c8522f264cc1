/*
 * Precomputes an immutable set of derived constants from a reference XYZ triple, a luminance, a
 * background value, a surround value and a discounting flag. l() does all the arithmetic, and the
 * constructor only stores the results. a() fixes every input except the background, and k is the
 * shared instance built from a(50.0) when the class loads.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class Fi4 {
   public static final Fi4 k = a(50.0D);
   public final double f;
   public final double a;
   public final double b;
   public final double c;
   public final double d;
   public final double e;
   public final double[] g;
   public final double h;
   public final double i;
   public final double j;

   /**
    * Values are stored as given; g keeps the caller's array, and j() returns that same array.
    */
   public Fi4(double ratio, double achromaticResponse, double brightnessInduction, double chromaticInduction, double surroundInduction, double surround, double[] discountFactors, double luminanceAdaptation, double fourthRootAdaptation, double backgroundFactor) {
      this.f = ratio;
      this.a = achromaticResponse;
      this.b = brightnessInduction;
      this.c = chromaticInduction;
      this.d = surroundInduction;
      this.e = surround;
      this.g = discountFactors;
      this.h = luminanceAdaptation;
      this.i = fourthRootAdaptation;
      this.j = backgroundFactor;
   }

   public static Fi4 a(double background) {
      return l(gQ.r(), gQ.t(50.0D) * 63.66197723675813D / 100.0D, background, 2.0D, false);
   }

   // Computes all derived values from the reference XYZ values and the given parameters.
   public static Fi4 l(double[] referenceXyz, double luminance, double background, double surround, boolean discounting) {
      // Backgrounds below 0.1 are raised to 0.1 before reaching gQ.t, e.g. 0.0 becomes 0.1.
      double clampedBackground = Math.max(0.1D, background);
      double[][] matrix = QE.k;
      double x = referenceXyz[0];
      double y = referenceXyz[1];
      double z = referenceXyz[2];
      double red = matrix[0][0] * x + matrix[0][1] * y + matrix[0][2] * z;
      double green = matrix[1][0] * x + matrix[1][1] * y + matrix[1][2] * z;
      double blue = x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2];
      // Maps surround values 0, 1 and 2 to 0.8, 0.9 and 1.0. The branch below uses the 0.59 to
      // 0.69 pair at 0.9 or above and the 0.525 to 0.59 pair below it, with a third argument that
      // runs from 0 to 1 across each band, e.g. 1.0 gives (1.0 - 0.9) * 10 = 1.0.
      double surroundFactor = surround / 10.0D + 0.8D;
      double chromaticFactor;
      if(surroundFactor >= 0.9D) {
         chromaticFactor = aQ1.d(0.59D, 0.69D, (surroundFactor - 0.9D) * 10.0D);
      } else {
         chromaticFactor = aQ1.d(0.525D, 0.59D, (surroundFactor - 0.8D) * 10.0D);
      }

      // With discounting the value passed is 1.0; otherwise the scaled exp term is subtracted from
      // 1 and the result is multiplied by surroundFactor.
      double degree = aQ1.a(0.0D, 1.0D, discounting ? 1.0D : (1.0D - Math.exp((-luminance - 42.0D) / 92.0D) * 0.2777777777777778D) * surroundFactor);
      // A degree of 1 gives 100 / channel and a degree of 0 gives 1 for every channel.
      double[] discountFactors = new double[]{100.0D / red * degree + 1.0D - degree, 100.0D / green * degree + 1.0D - degree, 100.0D / blue * degree + 1.0D - degree};
      double scaledLuminance = 5.0D * luminance;
      double inverse = 1.0D / (scaledLuminance + 1.0D);
      double inverseFourth = inverse * inverse * inverse * inverse;
      double complement = 1.0D - inverseFourth;
      // At luminance 0, inverse is 1, inverseFourth is 1 and complement is 0, so adaptation is 0;
      // as luminance grows, inverseFourth shrinks and the cube-root term takes over.
      double adaptation = inverseFourth * luminance + complement * 0.1D * complement * Math.cbrt(scaledLuminance);
      double ratio = gQ.t(clampedBackground) / referenceXyz[1];
      // With ratio 1, backgroundFactor is 2.48 and induction is 0.725.
      double backgroundFactor = Math.sqrt(ratio) + 1.48D;
      double induction = 0.725D / Math.pow(ratio, 0.2D);
      // Math.pow with exponent 0.42 returns NaN for a negative base, so a negative product here
      // makes that response NaN.
      double[] responses = new double[]{Math.pow(discountFactors[0] * adaptation * red / 100.0D, 0.42D), Math.pow(discountFactors[1] * adaptation * green / 100.0D, 0.42D), Math.pow(discountFactors[2] * adaptation * blue / 100.0D, 0.42D)};
      double redResponse = responses[0];
      double greenResponse = responses[1];
      double blueResponse = responses[2];
      // Each compressed value is 400 * r / (r + 27.13): 0 for r = 0 and approaching 400 as r
      // grows.
      double[] compressed = new double[]{redResponse * 400.0D / (redResponse + 27.13D), greenResponse * 400.0D / (greenResponse + 27.13D), 400.0D * blueResponse / (blueResponse + 27.13D)};
      double achromaticResponse = (compressed[0] * 2.0D + compressed[1] + compressed[2] * 0.05D) * induction;
      // induction is passed for both b and c, so g() and i() always return the same value.
      return new Fi4(ratio, achromaticResponse, induction, induction, chromaticFactor, surroundFactor, discountFactors, adaptation, Math.pow(adaptation, 0.25D), backgroundFactor);
   }

   /**
    * The getters read fields out of letter order, e.g. c() returns d and g() returns b.
    */
   public double b() {
      return this.a;
   }

   public double c() {
      return this.d;
   }

   public double d() {
      return this.h;
   }

   public double e() {
      return this.i;
   }

   public double f() {
      return this.f;
   }

   public double g() {
      return this.b;
   }

   public double h() {
      return this.e;
   }

   public double i() {
      return this.c;
   }

   public double[] j() {
      return this.g;
   }

   public double k() {
      return this.j;
   }
}
