/*
 * Converts colors between ARGB integers and CAM16 appearance values, and finds an ARGB color for a
 * requested hue, chroma and tone. fillCam16Values runs the forward model from ARGB through XYZ,
 * and toIntIn runs it backwards from hue, chroma and lightness to XYZ and then ARGB; fromInt,
 * fromJchIn and getHctFromColor package those values. hctToColorIn binary-searches chroma and
 * calls findCam16ByTone at each step. That method in turn binary-searches lightness under the
 * default viewing conditions until a color falls within the tone and distance tolerances.
 * Instances are immutable, and the static methods share no state.
 */
package unnamed;

import androidx.annotation.RestrictTo;

/**
 * An implementation of the CAM16 color space which allows for conversion between colors represented
 * as ARGB integers and colors represented in the CAM16 color space.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Cam16Color {
    /**
     * The chroma search in hctToColorIn stops once its low-high interval is narrower than this.
     */
    public static final float PRECISION = 0.4f;
    /**
     * The lightness search in findCam16ByTone stops once its interval is at most this wide;
     * starting from 100, that takes 14 halvings (100/16384 ≈ 0.006).
     */
    public static final float TONE_PRECISION = 0.01f;
    /**
     * Largest value from distance at which findCam16ByTone still accepts a round-tripped color;
     * 1.0 corresponds to a raw J*a*b* difference of about 0.58.
     */
    public static final float MAX_DISTANCE = 1.0f;
    /**
     * Largest gap between a trial color's L* tone and the requested tone for findCam16ByTone to
     * consider that trial at all.
     */
    public static final float DISTANCE_TOLERANCE = 0.2f;

    /**
     * hue is in degrees, chroma is C and lightness is J; brightness holds Q, colorfulness holds M
     * and magnitude holds s, in the order that fromJchIn and fromInt pass them.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    public final float brightness;
    public final float colorfulness;
    public final float magnitude;
    /**
     * CAM16-UCS coordinates used by distance; aStar and bStar are M* times the cosine and the sine
     * of the hue.
     */
    public final float jStar;
    public final float aStar;
    public final float bStar;

    public Cam16Color(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float colorfulness,
            float magnitude,
            float jStar,
            float aStar,
            float bStar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.colorfulness = colorfulness;
        this.magnitude = magnitude;
        this.jStar = jStar;
        this.aStar = aStar;
        this.bStar = bStar;
    }

    /**
     * Binary-searches the lightness for the given hue and chroma whose tone is closest to the
     * requested one, returning null if no close enough color was found.
     */
    public static Cam16Color findCam16ByTone(
            @FloatBounds(from = 0.0, to = 360.0) float hue,
            @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatBounds(from = 0.0, to = 100.0) float tone) {
        // Lightness J is searched over [0, 100]. The 1000 values only mark that nothing has been
        // accepted yet, and they stay so until a candidate passes both checks.
        float low = 0f;
        float high = 100f;
        float bestAttempt = 1000f;
        float bestDistance = 1000f;
        Cam16Color searchedColor = null;

        while (Math.abs(low - high) > TONE_PRECISION) {
            float attempt = low + (high - low) / 2;
            // Each trial goes from J/C/h to ARGB to L*, so the tone measured is that of the
            // produced ARGB color, not of the requested coordinates.
            int possibleColor = fromJch(attempt, chroma, hue).toInt();
            float currentTone = ColorSpaceUtils.lstarFromInt(possibleColor);
            float toneDelta = Math.abs(tone - currentTone);
            if (toneDelta < DISTANCE_TOLERANCE) {
                // Converting the ARGB value back gives the coordinates of the color actually
                // produced.
                Cam16Color compensatedConversion =
                        fromInt(possibleColor);
                // J and C are copied from the round-tripped color, so J* and M* match up to
                // rounding, and the distance reflects how far its hue moved from the requested
                // hue.
                float distance =
                        compensatedConversion.distance(
                                fromJch(
                                        compensatedConversion.getLightness(),
                                        compensatedConversion.getChroma(),
                                        hue));
                // A later candidate that passes replaces any earlier one, so the result is the
                // last accepted trial, not necessarily the one with the smallest tone gap.
                if (distance <= MAX_DISTANCE) {
                    searchedColor = compensatedConversion;
                    bestAttempt = toneDelta;
                    bestDistance = distance;
                }
            }
            // Early exit happens only on an exact match of both tone and distance; otherwise the
            // loop continues until the interval is narrow enough.
            if (bestAttempt == 0f && bestDistance == 0f) {
                break;
            }
            // The bisection relies on tone rising with J. For a target of 50, a trial at J=50 that
            // measures tone 42 moves low to 50, so [50, 100] is searched next.
            if (currentTone < tone) {
                low = attempt;
            } else {
                high = attempt;
            }
        }
        // Null when no trial within DISTANCE_TOLERANCE of the tone also passed the MAX_DISTANCE
        // check.
        return searchedColor;
    }

    @FloatBounds(from = 0.0, to = 100.0)
    public float getLightness() {
        return lightness;
    }

    @FloatBounds(from = 0.0, to = 100.0)
    public float getJStar() {
        return jStar;
    }

    @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false)
    public float getChroma() {
        return chroma;
    }

    @FloatBounds(from = 0.0, to = 360.0, toInclusive = false)
    public float getHue() {
        return hue;
    }

    @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false)
    public float getColorfulness() {
        return colorfulness;
    }

    @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false)
    public float getBrightness() {
        return brightness;
    }

    @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false)
    public float getMagnitude() {
        return magnitude;
    }

    @FloatBounds(from = Double.NEGATIVE_INFINITY, fromInclusive = false, to = Double.POSITIVE_INFINITY,
            toInclusive = false)
    public float getAStar() {
        return aStar;
    }

    @FloatBounds(from = Double.NEGATIVE_INFINITY, fromInclusive = false, to = Double.POSITIVE_INFINITY,
            toInclusive = false)
    public float getBStar() {
        return bStar;
    }

    /**
     * Euclidean distance in J*, a* and b*, compressed as 1.41·d^0.63. A raw difference of 1.0
     * gives 1.41, and one of 0.58 gives about 1.0.
     */
    public float distance(Cam16Color other) {
        float dJStar = jStar - other.jStar;
        float daStar = aStar - other.aStar;
        float dbStar = bStar - other.bStar;
        double dEPrime = Math.sqrt(dJStar * dJStar + daStar * daStar + dbStar * dbStar);
        double dE = 1.41 * Math.pow(dEPrime, 0.63);
        return (float) dE;
    }

    /**
     * Create a CAM color from lightness, chroma, and hue coordinates in the default viewing
     * conditions.
     *
     * @param lightness CAM16-UCS J* coordinate
     * @param chroma CAM16-UCS chroma coordinate
     * @param hue CAM16-UCS hue coordinate
     * @return a CAM16 color
     */
    public static Cam16Color fromJch(
            @FloatBounds(from = 0.0, to = 100.0) float lightness,
            @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatBounds(from = 0.0, to = 360.0) float hue) {
        return fromJchIn(lightness, chroma, hue, ViewingConditions.DEFAULT);
    }

    /**
     * Create a CAM color from lightness, chroma, and hue coordinates and the viewing conditions.
     *
     * @param lightness CAM16-UCS J* coordinate
     * @param chroma CAM16-UCS chroma coordinate
     * @param hue CAM16-UCS hue coordinate
     * @param viewingConditions ViewingConditions to use in conversion
     * @return a CAM16 color
     */
    public static Cam16Color fromJchIn(
            @FloatBounds(from = 0.0, to = 100.0) float lightness,
            @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatBounds(from = 0.0, to = 360.0) float hue,
            ViewingConditions viewingConditions) {
        // Q comes from J and the viewing conditions by the same formula fillCam16Values uses, so
        // values built here and values from fromInt agree.
        final float q =
                4.0f / viewingConditions.getC() *
                        (float) Math.sqrt(lightness / 100.0) * (viewingConditions.getAw() + 4.0f) * viewingConditions.getFlRoot();
        final float m = viewingConditions.getFlRoot() * chroma;
        // alpha is C/√(J/100), the inverse of c = √(j/100)·alpha in fillCam16Values. J = 0 makes
        // alpha infinite, or NaN when chroma is also 0, and s follows it.
        final float alpha = chroma / (float) Math.sqrt(lightness / 100.0);
        final float s =
                (float) Math.sqrt(alpha * viewingConditions.getC() / (viewingConditions.getAw() + 4.0f)) * 50.0f;
        // M* = ln(1 + 0.0228·M)/0.0228, since 43.85965 ≈ 1/0.0228; for example M = 10 gives about
        // 9.0.
        final float mStar = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        final double hueRadians = (float) Math.PI * hue / 180.0f;
        final float aStar = (float) Math.cos(hueRadians) * mStar;
        final float bStar = mStar * (float) Math.sin(hueRadians);
        // J* = 1.7·J/(1 + 0.007·J); for example J = 50 gives 85/1.35 ≈ 63.0.
        final float jStar = 1.7f * lightness / (0.007f * lightness + 1.0f);
        return new Cam16Color(hue, chroma, lightness, q, m, s, jStar, aStar, bStar);
    }

    /**
     * Create a CAM16 color from a color in the ARGB format.
     *
     * @param argb ARGB representation of a color.
     * @return CAM16 color.
     */
    public static Cam16Color fromInt(@ArgbColor int argb) {
        // fillCam16Values overwrites the first two slots of xyzToBeFilled with hue and chroma, and
        // those become the first two constructor arguments.
        float[] cam16 = new float[7];
        float[] xyzToBeFilled = new float[3];
        fillCam16Values(argb, ViewingConditions.DEFAULT, cam16, xyzToBeFilled);
        return new Cam16Color(
                xyzToBeFilled[0],
                xyzToBeFilled[1],
                cam16[0],
                cam16[1],
                cam16[2],
                cam16[3],
                cam16[4],
                cam16[5],
                cam16[6]);
    }

    /**
     * Fills the CAM16 values of a color.
     *
     * @param argb Color being converted.
     * @param viewingConditions Information about the environment where the color will be viewed.
     * @param cam16 Output array of length 7 for J, Q, M, S, J*, a* and b*, or null to skip them.
     * @param xyz Output array of length 3; it first receives the XYZ values of the color, then hue
     *            and chroma in its first two slots.
     */
    public static void fillCam16Values(
            @ArgbColor int argb,
            ViewingConditions viewingConditions,
            @ArrayLength(7L) float[] cam16,
            @ArrayLength(3L) float[] xyz) {
        // xyz is scratch space. It receives X, Y and Z first; at the end its first two slots are
        // overwritten with hue and chroma, and Z stays in the third.
        ColorSpaceUtils.xyzFromInt(argb, xyz);
        float x = xyz[0];
        float y = xyz[1];
        float z = xyz[2];

        // Convert XYZ into the model's RGB response space, then scale each channel by the rgbD
        // adaptation factors of the viewing conditions.
        float[][] matrix = ColorSpaceUtils.XYZ_TO_CAM16_RGB;
        final float rT = x * matrix[0][0] + y * matrix[0][1] + z * matrix[0][2];
        final float gT = x * matrix[1][0] + y * matrix[1][1] + z * matrix[1][2];
        final float bT = x * matrix[2][0] + y * matrix[2][1] + z * matrix[2][2];

        final float rD = viewingConditions.getRgbD()[0] * rT;
        final float gD = viewingConditions.getRgbD()[1] * gT;
        final float bD = viewingConditions.getRgbD()[2] * bT;

        // Each channel becomes sign·400·f/(f + 27.13), where f = (FL·|channel|/100)^0.42. Its
        // magnitude stays below 400 and its sign is kept; toIntIn inverts exactly this step.
        final float rAF = (float)
                Math.pow(viewingConditions.getFl() * Math.abs(rD) / 100.0, 0.42);
        final float gAF = (float)
                Math.pow(viewingConditions.getFl() * Math.abs(gD) / 100.0, 0.42);
        final float bAF = (float)
                Math.pow(viewingConditions.getFl() * Math.abs(bD) / 100.0, 0.42);
        final float rA = Math.signum(rD) * 400.0f * rAF / (rAF + 27.13f);
        final float gA = Math.signum(gD) * 400.0f * gAF / (gAF + 27.13f);
        final float bA = Math.signum(bD) * 400.0f * bAF / (bAF + 27.13f);
        // redness-greenness
        final float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        // yellowness-blueness
        final float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
        // auxiliary components
        final float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
        final float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
        // hue
        float atan2 = (float) Math.atan2(b, a);
        final float atanDegrees = atan2 * 180.0f / (float) Math.PI;
        // atan2 yields -180 to 180 degrees, so negative angles are shifted into [0, 360); for
        // example a = 0 and b = -1 give -90, stored as 270.
        final float hue =
                atanDegrees < 0
                        ? atanDegrees + 360.0f
                        : atanDegrees >= 360 ? atanDegrees - 360.0f : atanDegrees;
        final float hueRadians = hue * (float) Math.PI / 180.0f;
        // achromatic response to color
        final float ac = p2 * viewingConditions.getNbb();
        // CAM16 lightness and brightness
        final float j =
                100.0f * (float) Math.pow(ac / viewingConditions.getAw(),
                        viewingConditions.getC() * viewingConditions.getZ());
        final float q =
                (4.0f / viewingConditions.getC()) *
                        (float) Math.sqrt(j / 100.0f) * (viewingConditions.getAw() + 4.0f) * viewingConditions.getFlRoot();
        // CAM16 chroma, colorfulness, saturation
        final float huePrime = (hue < 20.14) ? hue + 360 : hue;
        // eHue = (cos(h + 2 rad) + 3.8)/4 lies between 0.7 and 1.2 and weights chroma by hue.
        final float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
        // 3846.1538 is 50000/13, the same constant toIntIn uses for p1.
        final float p1 = 3846.1538f * eHue * viewingConditions.getNc() * viewingConditions.getNcb();
        final float t = p1 * (float) Math.sqrt(a * a + b * b) / (u + 0.305f);
        final float alpha =
                (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.getN()), 0.73) * (float) Math.pow(t, 0.9);
        // C scales with √(J/100), so j = 0 gives chroma 0 whenever alpha is finite.
        final float c = (float) Math.sqrt(j / 100.0) * alpha;
        final float m = c * viewingConditions.getFlRoot();
        final float s =
                50.0f * (float) Math.sqrt((alpha * viewingConditions.getC()) / (viewingConditions.getAw() + 4.0f));
        // CAM16-UCS components
        final float jStar = 1.7f * j / (1.0f + 0.007f * j);
        final float mStar = (float) Math.log(0.0228f * m + 1.0f) * 43.85965f;
        final float aStar = mStar * (float) Math.cos(hueRadians);
        final float bStar = mStar * (float) Math.sin(hueRadians);

        // Hue and chroma are written even when cam16 is null; getHctFromColor depends on that.
        xyz[0] = hue;
        xyz[1] = (float) c;
        if (cam16 != null) {
            cam16[0] = j;
            cam16[1] = q;
            cam16[2] = m;
            cam16[3] = s;
            cam16[4] = jStar;
            cam16[5] = aStar;
            cam16[6] = bStar;
        }
    }

    /** Writes hue, chroma and tone of a color into the given array. */
    public static void getHctFromColor(@ArgbColor int argb, @ArrayLength(3L) float[] hct) {
        // Passing null for cam16 skips the other outputs. hct[0] and hct[1] receive hue and
        // chroma, and the leftover Z in hct[2] is then replaced by the L* tone.
        fillCam16Values(argb, ViewingConditions.DEFAULT, null, hct);
        hct[2] = ColorSpaceUtils.lstarFromInt(argb);
    }

    public static int hctToColor(
            @FloatBounds(from = 0.0, to = 360.0) float hue,
            @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatBounds(from = 0.0, to = 100.0) float tone) {
        return hctToColorIn(hue, chroma, tone, ViewingConditions.DEFAULT);
    }

    /**
     * Finds the color with the given hue and tone whose chroma is as close as possible to the
     * requested one; falls back to a gray of that tone.
     */
    @ArgbColor
    public static int hctToColorIn(
            @FloatBounds(from = 0.0, to = 360.0) float hue,
            @FloatBounds(from = 0.0, to = Double.POSITIVE_INFINITY, toInclusive = false) float chroma,
            @FloatBounds(from = 0.0, to = 100.0) float tone,
            ViewingConditions viewingConditions) {
        // Chroma below 1, or a tone that rounds to 0 or 100, returns the gray of that tone with no
        // search; for example tone 99.6 rounds to 100 and returns here.
        if (chroma < 1.0 || Math.round(tone) <= 0.0 || Math.round(tone) >= 100.0) {
            return ColorSpaceUtils.intFromLstar(tone);
        }
        // Negative hues become 0 and hues above 360 become 360; they are clamped, not wrapped.
        float clampedHue = hue < 0.0f ? 0.0f : Math.min(360.0f, hue);
        Cam16Color answer = null;
        boolean isFirstLoop = true;
        float low = 0.0f;
        float high = chroma;
        float mid = chroma;
        // Every trial goes through findCam16ByTone and so uses the default viewing conditions;
        // viewingConditions only converts the chosen answer.
        while (Math.abs(low - high) >= PRECISION) {
            Cam16Color possibleAnswer = findCam16ByTone(clampedHue, mid, tone);
            // The first pass tries the full requested chroma and returns at once if that fits.
            // Otherwise it only moves mid to the centre, without narrowing the bounds.
            if (isFirstLoop) {
                if (possibleAnswer != null) {
                    return possibleAnswer.toIntIn(viewingConditions);
                }
                mid = (high - low) / 2.0f + low;
                isFirstLoop = false;
                continue;
            }
            // The bisection keeps the highest chroma that produced a color: a failure lowers high,
            // and a success raises low and records the answer. For chroma 48 the interval width
            // goes 48, 24, 12, 6, 3, 1.5, 0.75, 0.375, and the loop then stops.
            if (possibleAnswer == null) {
                high = mid;
            } else {
                low = mid;
                answer = possibleAnswer;
            }
            mid = (high - low) / 2.0f + low;
        }
        // When every trial chroma failed, fall back to the gray of the requested tone.
        if (answer == null) {
            return ColorSpaceUtils.intFromLstar(tone);
        }
        return answer.toIntIn(viewingConditions);
    }

    @ArgbColor
    public int toInt() {
        return toIntIn(ViewingConditions.DEFAULT);
    }

    /**
     * Converts this color to ARGB under the given viewing conditions.
     *
     * @param viewingConditions Information about the environment where the color will be viewed.
     * @return ARGB representation of the color.
     */
    @ArgbColor
    public int toIntIn(ViewingConditions viewingConditions) {
        // alpha inverts c = √(J/100)·alpha. The zero check keeps chroma 0 or J 0 from dividing by
        // zero, and it makes t, and so a and b, zero.
        float alpha =
                (chroma == 0.0f || lightness == 0.0f) ? 0.0f : chroma / (float) Math.sqrt(lightness / 100.0);
        float t =
                (float)
                        Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.getN()), 0.73), 1.0 /
                                0.9);
        float hRad = hue * (float) Math.PI / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(hRad + 2.0) + 3.8);
        // ac inverts j = 100·(ac/Aw)^(c·z) from fillCam16Values.
        float ac =
                viewingConditions.getAw() *
                        (float) Math.pow(lightness / 100.0, 1.0 / viewingConditions.getC() / viewingConditions.getZ());
        float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.getNc() * viewingConditions.getNcb();
        float p2 = ac / viewingConditions.getNbb();
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);

        // gamma is the opponent magnitude solved from t, p1, p2 and the hue; a and b are its
        // cosine and sine components.
        float gamma = 23.0f * (p2 + 0.305f) * t / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        // Recover the adapted channel responses from p2, a and b.
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Inverts the response compression of fillCam16Values; a magnitude above 400 makes the
        // base negative, and max turns that into 0.
        float rCBase = (float) Math.max(0.0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.getFl()) * (float)
                Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0.0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.getFl()) * (float)
                Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0.0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.getFl()) * (float)
                Math.pow(bCBase, 1.0 / 0.42);
        // Undo the rgbD adaptation, then map to XYZ with the inverse matrix before
        // ColorConversions.xyzToColor.
        float rF = rC / viewingConditions.getRgbD()[0];
        float gF = gC / viewingConditions.getRgbD()[1];
        float bF = bC / viewingConditions.getRgbD()[2];

        float[][] matrix = ColorSpaceUtils.CAM16_RGB_TO_XYZ;
        float x = matrix[0][0] * rF + matrix[0][1] * gF + matrix[0][2] * bF;
        float y = matrix[1][0] * rF + matrix[1][1] * gF + matrix[1][2] * bF;
        float z = rF * matrix[2][0] + gF * matrix[2][1] + bF * matrix[2][2];

        return ColorConversions.xyzToColor(x, y, z);
    }
}
