/*
 * Represents one color by its appearance attributes (hue in degrees, chroma, lightness J,
 * brightness Q, colorfulness M, saturation s) plus the derived J*, a*, b* coordinates, and
 * converts between these and ARGB or XYZ under a ColorAppearanceModel's viewing conditions. ARGB
 * input is linearized into XYZ, and fromXyz runs the forward model on it. fromJch and fromUcs
 * rebuild every attribute from lightness, chroma and hue. toXyz runs the model backwards so toArgb
 * can produce an int again. The overloads without a model use ColorAppearanceModel.DEFAULT, and
 * distanceTo compares colors only through J*, a*, b*. All fields are final; only the contents of
 * the scratch array change, when toArgbInViewing reuses it.
 */
package unnamed;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CamColor {
    /**
     * Matrix that fromXyz multiplies with the (X, Y, Z) vector, one row per output, to get the
     * three responses rT, gT, bT before adaptation.
     */
    public static final double[][] xyzToCone =
            new double[][]{
                    new double[]{0.401288, 0.650173, -0.051461},
                    new double[]{-0.250268, 1.204414, 0.045854},
                    new double[]{-0.002079, 0.048952, 0.953127}
            };
    /**
     * Matrix that toXyz uses in the opposite direction, one row per output, turning the recovered
     * responses rF, gF, bF back into X, Y, Z.
     */
    public static final double[][] coneToXyz =
            new double[][]{
                    new double[]{1.8620678, -1.0112547, 0.14918678},
                    new double[]{0.38752654, 0.62144744, -0.00897398},
                    new double[]{-0.0158415, -0.03412294, 1.0499644}
            };

    public final double hue;
    public final double chroma;
    public final double lightness;
    public final double brightness;
    public final double colorfulness;
    public final double saturation;
    /**
     * J*, a*, b* are computed from J, M and hue; distanceTo reads only these three values.
     */
    public final double jstar;
    public final double astar;
    public final double bstar;

    /**
     * Reused output buffer for toArgbInViewing, so repeated conversions on one instance allocate
     * no array; every such call on the same instance writes into the same three slots.
     */
    public final double[] scratchXyz = new double[]{0.0, 0.0, 0.0};

    /**
     * Stores the values as given, with no checks; j, q, m and s become lightness, brightness,
     * colorfulness and saturation.
     */
    public CamColor(double hue, double chroma, double j, double q, double m, double s,
                     double jstar, double astar, double bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = j;
        this.brightness = q;
        this.colorfulness = m;
        this.saturation = s;
        this.jstar = jstar;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static CamColor of(int argb) {
        return ofInViewing(argb, ColorAppearanceModel.DEFAULT);
    }


    /**
     * Drops the alpha byte and linearizes each 8-bit channel after shifting it down to 0..255. It
     * then mixes the three linear values into X, Y, Z with the fixed weights below before running
     * the forward model.
     */
    public static CamColor ofInViewing(int argb, ColorAppearanceModel viewingConditions) {
        double red = ColorConverter.linearized((argb & 0x00ff0000) >> 16);
        double green = ColorConverter.linearized((argb & 0x0000ff00) >> 8);
        double blue = ColorConverter.linearized(argb & 0x000000ff);
        double x = 0.41233895 * red + 0.35762064 * green + 0.18051042 * blue;
        double y = 0.2126 * red + 0.7152 * green + 0.0722 * blue;
        double z = 0.01932141 * red + 0.11916382 * green + 0.95034478 * blue;
        return fromXyz(x, y, z, viewingConditions);
    }

    public static CamColor fromJch(double j, double c, double h2) {
        return fromJchInViewing(j, c, h2, ColorAppearanceModel.DEFAULT);
    }


    /**
     * Derives the remaining attributes from lightness j, chroma c and hue h2 in degrees.
     * Colorfulness is c times the fourth-root adaptation. J* is 1.7j/(1+0.007j), so j = 100 gives
     * 170/1.7 = 100. M* is ln(1+0.0228m)/0.0228, where 43.8596 is 1/0.0228, and the hue angle
     * splits M* into a* and b*.
     */
    public static CamColor fromJchInViewing(double j, double c, double h2,
                                            ColorAppearanceModel viewingConditions) {
        double alpha = (4.0 / viewingConditions.getSurroundInduction())
                * Math.sqrt(j / 100.0)
                * (viewingConditions.getAchromaticResponse() + 4.0);
        double q = alpha * viewingConditions.getFourthRootAdaptation();
        double m = c * viewingConditions.getFourthRootAdaptation();
        double s =
                50.0
                        * Math.sqrt(
                        (c / Math.sqrt(j / 100.0))
                                * viewingConditions.getSurroundInduction()
                                / (viewingConditions.getAchromaticResponse() + 4.0));
        double hueRadians = Math.toRadians(h2);
        double jstar = (1.7000000000000002 * j) / (1.0 + 0.007 * j);
        double mstar = (43.859649122807014 * Math.log1p(0.0228 * m));
        double astar = mstar * Math.cos(hueRadians);
        double bstar = mstar * Math.sin(hueRadians);
        return new CamColor(h2, c, j, q, m, s, jstar, astar, bstar);
    }


    public static CamColor fromUcs(double jstar, double astar, double bstar) {
        return fromUcsInViewing(jstar, astar, bstar, ColorAppearanceModel.DEFAULT);
    }


    public static CamColor fromUcsInViewing(double jstar, double astar, double bstar,
                                            ColorAppearanceModel viewingConditions) {
        double c = Math.expm1(Math.hypot(astar, bstar) * 0.0228) / 0.0228;
        double m = c / viewingConditions.getFourthRootAdaptation();
        double hRad = Math.atan2(bstar, astar);
        // 57.2957… is 180/π, so this converts the angle from radians to degrees.
        double h = hRad * 57.29577951308232;
        // atan2 returns an angle in (−π, π], so negative results wrap into [0, 360); for example
        // −90 becomes 270.
        if (h < 0.0) {
            h += 360.0;
        }
        double j = jstar / (1.0 - (jstar - 100.0) * 0.007);
        return fromJchInViewing(j, m, h, viewingConditions);
    }


    /**
     * Forward model: XYZ goes to cone-like responses, each is scaled by the model's per-channel
     * discount factor, and each is compressed nonlinearly. The compressed values combine into the
     * opponent pair a, b and the sums u and p2, from which hue, J, Q, chroma, M, s and the UCS
     * coordinates follow. toXyz only reproduces the input when it is given the same viewing
     * conditions.
     */
    public static CamColor fromXyz(double x, double y, double z,
                                   ColorAppearanceModel viewingConditions) {
        double rT = x * xyzToCone[0][0] + y * xyzToCone[0][1] + z * xyzToCone[0][2];
        double gT = x * xyzToCone[1][0] + y * xyzToCone[1][1] + z * xyzToCone[1][2];
        double bT = x * xyzToCone[2][0] + y * xyzToCone[2][1] + z * xyzToCone[2][2];
        double rD = viewingConditions.getDiscountFactors()[0] * rT;
        double gD = viewingConditions.getDiscountFactors()[1] * gT;
        double bD = viewingConditions.getDiscountFactors()[2] * bT;
        // The power is taken of |rD|, and signum restores the sign afterward, because Math.pow of
        // a negative base with exponent 0.42 returns NaN. The result 400F/(F+27.13) stays strictly
        // between −400 and 400 for finite F.
        double rAF =
                Math.pow(
                        viewingConditions.getLuminanceAdaptation() * Math.abs(rD) / 100.0,
                        0.42);
        double gAF =
                Math.pow(
                        viewingConditions.getLuminanceAdaptation() * Math.abs(gD) / 100.0,
                        0.42);
        double bAF =
                Math.pow(
                        viewingConditions.getLuminanceAdaptation() * Math.abs(bD) / 100.0,
                        0.42);
        double rA = (Math.signum(rD) * 400.0 * rAF) / (rAF + 27.13);
        double gA = (Math.signum(gD) * 400.0 * gAF) / (gAF + 27.13);
        double bA = (Math.signum(bD) * 400.0 * bAF) / (bAF + 27.13);
        // a and b form the pair whose angle gives the hue and whose length drives t; u and p2 are
        // weighted sums of the same three responses.
        double a = (11.0 * rA + -12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;

        double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
        double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
        double atanDegrees = Math.toDegrees(Math.atan2(b, a));
        // Maps the angle into [0, 360); for example −30 becomes 330.
        double hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0
                        : atanDegrees >= 360 ?
                        atanDegrees - 360.0
                        : atanDegrees;
        double hueRadians = Math.toRadians(hue);
        double ac = p2 * viewingConditions.getBrightnessInduction();
        // J = 100·(ac/A)^(c·z), so an ac equal to getAchromaticResponse gives exactly 100.
        double j =
                100.0
                        * Math.pow(
                        ac / viewingConditions.getAchromaticResponse(),
                        viewingConditions.getSurroundInduction()
                                * viewingConditions.getBackgroundFactor());
        double q = (4.0 / viewingConditions.getSurroundInduction())
                * Math.sqrt(j / 100.0)
                * (viewingConditions.getAchromaticResponse() + 4.0)
                * viewingConditions.getFourthRootAdaptation();
        double huePrime = hue < 20.14 ? hue + 360.0 : hue;
        // cos lies in [−1, 1], so eHue ranges from 0.25·2.8 = 0.7 to 0.25·4.8 = 1.2; it scales the
        // chroma term through p1.
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 =
                (50000.0 / 13.0)
                        * eHue
                        * viewingConditions.getSurround()
                        * viewingConditions.getChromaticInduction();

        // alpha is k·t^0.9, where k depends only on getRatio, and chroma is alpha·sqrt(J/100). A
        // gray input with a = b = 0 therefore gets t = 0 and chroma 0.
        double t = (p1 * Math.hypot(a, b)) / (u + 0.305);
        double alpha = Math.pow(1.64 - Math.pow(0.29, viewingConditions.getRatio()), 0.73)
                * Math.pow(t, 0.9);
        double c = alpha * Math.sqrt(j / 100.0);
        double m = c * viewingConditions.getFourthRootAdaptation();
        double s = 50.0 * Math.sqrt(
                alpha * viewingConditions.getSurroundInduction()
                        / (viewingConditions.getAchromaticResponse() + 4.0));
        double mstar = 43.859649122807014 * Math.log1p(0.0228 * m);
        double astar = mstar * Math.cos(hueRadians);
        double bstar = mstar * Math.sin(hueRadians);
        double jstar = (1.7000000000000002 * j) / (1.0 + 0.007 * j);
        return new CamColor(hue, c, j, q, m, s, jstar, astar, bstar);
    }



    /**
     * Takes the Euclidean distance d in J*, a*, b* and compresses it as 1.41·d^0.63. d = 1 gives
     * 1.41, d = 10 gives about 6.01, and identical colors give 0.
     */
    public double distanceTo(CamColor other) {
        double dJ = this.jstar() - other.jstar();
        double dA = this.astar() - other.astar();
        double dB = this.bstar() - other.bstar();
        double dEPrime = Math.sqrt(dJ * dJ + dA * dA + dB * dB);
        double dE = 1.41 * Math.pow(dEPrime, 0.63);
        return dE;
    }


    public double astar() {
        return astar;
    }


    public double bstar() {
        return bstar;
    }


    public double chroma() {
        return chroma;
    }


    public double hue() {
        return hue;
    }

    public double lightness() {
        return lightness;
    }


    public double jstar() {
        return jstar;
    }


    public double colorfulness() {
        return colorfulness;
    }


    public double brightness() {
        return brightness;
    }


    public double saturation() {
        return saturation;
    }

    public int toArgb() {
        return toArgbInViewing(ColorAppearanceModel.DEFAULT);
    }

    
    /**
     * Writes into this instance's scratchXyz instead of a new array, so whatever that array held
     * before is overwritten.
     */
    public int toArgbInViewing(ColorAppearanceModel viewingConditions) {
        double[] xyz = this.toXyz(viewingConditions, this.scratchXyz);
        return ColorConverter.argbFromXyz(xyz[0], xyz[1], xyz[2]);
    }


    /**
     * Reverses fromXyz step by step under the given viewing conditions. alpha comes from chroma
     * and J, t undoes the 0.9 power, and ac comes from J. gamma then places a and b along the hue,
     * and a fixed linear system turns them back into the three compressed responses. A non-null
     * mutableXyz needs at least three slots; it is filled and returned, otherwise a new array is
     * returned.
     */
    public double[] toXyz(ColorAppearanceModel viewingConditions, double[] mutableXyz) {
        // Zero chroma or zero lightness forces alpha to 0, which avoids dividing by sqrt(0) when J
        // is 0. It also gives t = 0, so gamma, a and b become 0 and the color lands on the gray
        // axis.
        double alpha = chroma() == 0.0 || lightness() == 0.0 ? 0.0 : chroma() / Math.sqrt(lightness() / 100.0);
        double t =
                Math.pow(
                        alpha
                                / Math.pow(
                                1.64 - Math.pow(0.29, viewingConditions.getRatio()), 0.73),
                        1.0 / 0.9);

        double hueRadians = Math.toRadians(hue());
        double eHue = 0.25 * (Math.cos(hueRadians + 2.0) + 3.8);

        double ac =
                viewingConditions.getAchromaticResponse()
                        * Math.pow(
                                lightness() / 100.0,
                        1.0
                                / viewingConditions.getSurroundInduction()
                                / viewingConditions.getBackgroundFactor());

        double p1 =
                eHue
                        * (50000.0 / 13.0)
                        * viewingConditions.getSurround()
                        * viewingConditions.getChromaticInduction();
        double p2 = ac / viewingConditions.getBrightnessInduction();
        double hSin = Math.sin(hueRadians);
        double hCos = Math.cos(hueRadians);

        double gamma = 23.0 * (p2 + 0.305) * t / (23.0 * p1 + 11.0 * t * hCos + 108.0 * t * hSin);
        double a = gamma * hCos;
        double b = gamma * hSin;
        // Solves the linear combinations used in fromXyz for the three compressed responses, given
        // p2, a and b.
        double rA = (460.0 * p2 + 451.0 * a + 288.0 * b) / 1403.0;
        double gA = (460.0 * p2 - 891.0 * a - 261.0 * b) / 1403.0;
        double bA = (460.0 * p2 - 220.0 * a - 6300.0 * b) / 1403.0;
        // Inverts r = 400F/(F+27.13) as F = 27.13|r|/(400−|r|). max(0, …) turns the negative value
        // that |r| above 400 would produce into 0, which keeps Math.pow away from a negative base;
        // signum then restores the sign.
        double rCBase = Math.max(0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        double rC =
                Math.signum(rA)
                        * (100.0 / viewingConditions.getLuminanceAdaptation())
                        * Math.pow(
                        rCBase,
                        1.0 / 0.42);
        double gCBase = Math.max(0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        double gC =
                Math.signum(gA)
                        * (100.0 / viewingConditions.getLuminanceAdaptation())
                        * Math.pow(
                        gCBase,
                        1.0 / 0.42);
        double bCBase = Math.max(0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        double bC =
                Math.signum(bA)
                        * (100.0 / viewingConditions.getLuminanceAdaptation())
                        * Math.pow(
                        bCBase,
                        1.0 / 0.42);
        // Undoes the discount-factor scaling from fromXyz before mapping back to XYZ.
        double rF = rC / viewingConditions.getDiscountFactors()[0];
        double gF = gC / viewingConditions.getDiscountFactors()[1];
        double bF = bC / viewingConditions.getDiscountFactors()[2];
        double x = rF * coneToXyz[0][0] + gF * coneToXyz[0][1] + bF * coneToXyz[0][2];
        double y = rF * coneToXyz[1][0] + gF * coneToXyz[1][1] + bF * coneToXyz[1][2];
        double z = rF * coneToXyz[2][0] + gF * coneToXyz[2][1] + bF * coneToXyz[2][2];
        if (mutableXyz != null) {
            mutableXyz[0] = x;
            mutableXyz[1] = y;
            mutableXyz[2] = z;
            return mutableXyz;
        }

        return new double[]{x, y, z};
    }


}
