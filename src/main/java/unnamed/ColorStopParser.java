/*
 * Parses a flat list of numbers into ColorStops for a gradient. parse turns each group of four
 * values (position, then red, green and blue in 0..1) into an opaque color stop and passes the
 * stops with the raw list to buildGradient. buildGradient reads any trailing (position, opacity)
 * pairs, merges both position sets with mergeStops, and gives each merged position either an
 * interpolated alpha or an interpolated color.
 */
package unnamed;

import android.graphics.Color;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ColorStopParser implements ValueParser<ColorStops> {
    /**
     * Number of color stops. A value of -1 makes parse derive it from the value count, and parse
     * overwrites this field, so later parses on the same instance reuse the stored count.
     */
    public int stopCount;

    public ColorStopParser(int stopCount) {
        this.stopCount = stopCount;
    }

    /**
     * Merges two ascending arrays, keeping a value found in both only once. Example: a = {0, 0.5,
     * 1} and b = {0.5, 0.8} fill a five-slot buffer with 0, 0.5 (both indices advance, count 1),
     * 0.8, 1 and NaN, which is trimmed to {0, 0.5, 0.8, 1}.
     */
    public static float[] mergeStops(float[] a, float[] b) {
        // Merge positions from both arrays. Rules:
        // If a value occurs in both arrays, it should only be present once in the result.
        // If a value occurs in only one array, it must be inserted in the proper position in the result.
        // If a value occurs twice in a single array, both positions must exist in the result.
        if (a.length == 0) {
            return b;
        }
        if (b.length == 0) {
            return a;
        }
        float[] result = new float[a.length + b.length];
        int indexA = 0;
        int indexB = 0;
        int count = 0;
        for (int i = 0; i < result.length; i++) {
            float valueA = indexA < a.length ? a[indexA] : Float.NaN;
            float valueB = indexB < b.length ? b[indexB] : Float.NaN;
            // An exhausted side reads as NaN, and every comparison with NaN is false, so the NaN
            // checks steer each pick to the side still holding values. Once both sides are spent,
            // the remaining slots get NaN.
            if (Float.isNaN(valueB) || valueA < valueB) {
                result[i] = valueA;
                indexA++;
            } else if (Float.isNaN(valueA) || valueB < valueA) {
                result[i] = valueB;
                indexB++;
            } else {
                // They are equal
                result[i] = valueA;
                indexA++;
                indexB++;
                count++;
            }
        }
        if (count == 0) {
            return result;
        }
        // Each shared value fills one slot fewer, so exactly count trailing NaN slots are cut off.
        return Arrays.copyOf(result, result.length - count);
    }

    /**
     * Returns p unchanged when the list has nothing past the color values. Otherwise it returns
     * new ColorStops over the merged positions.
     */
    public final ColorStops buildGradient(ColorStops p, List<Float> l) {
        // The values after the first (stopCount * 4) color values are opacity stops,
        // given as (position, opacity) pairs.
        int gradientEndIndex = stopCount * 4;
        if (l.size() <= gradientEndIndex) {
            // No opacity stops present.
            return p;
        }
        float[] positions = p.getPositions();
        int[] colors = p.getColors();
        float[] opacityStops = new float[(l.size() - (gradientEndIndex)) / 2];
        float[] opacityStopPositions = new float[opacityStops.length];
        // gradientEndIndex is a multiple of four, so even indices hold positions and odd indices
        // hold opacities. count advances after each full pair. Example: with one stop, values 4
        // and 5 go to opacityStopPositions[0] and opacityStops[0].
        for (int i = gradientEndIndex, count = 0; i < l.size(); i++) {
            if (i % 2 == 0) {
                opacityStopPositions[count] = l.get(i);
            } else {
                opacityStops[count] = l.get(i);
                count++;
            }
        }
        float[] totalStops = mergeStops(p.getPositions(), opacityStopPositions);
        int[] colorOut = new int[totalStops.length];
        for (int i = 0; i < colorOut.length; i++) {
            float stop = totalStops[i];
            int colorStopIndex = Arrays.binarySearch(positions, stop);
            int opacityStopIndex = Arrays.binarySearch(opacityStopPositions, stop);
            // A color stop whose opacity search returns zero or less keeps its color and gets an
            // alpha interpolated from the opacity stops. Every other position gets a color
            // interpolated from the color stops, with the opacity at the matching or insertion
            // index.
            if (colorStopIndex >= 0 && opacityStopIndex <= 0) {
                colorOut[i] = colorWithAlpha(stop, colors[colorStopIndex], opacityStopPositions, opacityStops);
            } else {
                // Use the opacity at the found index, or at the insertion point if not found.
                int opacityIndex = opacityStopIndex < 0 ? -(opacityStopIndex + 1) : opacityStopIndex;
                colorOut[i] = colorForFractionBelow(stop, opacityStops[opacityIndex], positions, colors);
            }
        }

        return new ColorStops(totalStops, colorOut);
    }

    /**
     * Finds the first position at or above fraction, or the last position. It blends the two
     * neighbouring colors via IntEvaluator.evaluate by the share of that interval, then applies
     * alpha scaled to 0..255. Example: positions {0, 1}, fraction 0.25 and alpha 0.5 give a ratio
     * of 0.25 and an alpha of (int) 127.5 = 127.
     */
    public int colorForFractionBelow(float fraction, float alpha, float[] positions, int[] colors) {
        if (colors.length < 2 || fraction == positions[0]) {
            return colors[0];
        }
        for (int i = 1; i < positions.length; i++) {
            float currentFraction = positions[i];
            if (currentFraction < fraction && i != positions.length - 1) {
                continue;
            }
            if (i == (positions.length - 1) && fraction >= currentFraction) {
                return Color.argb((int) (alpha * 255f), Color.red(colors[i]), Color.green(colors[i]), Color.blue(colors[i]));
            }
            float previousFraction = positions[i - 1];
            float intervalRatio = (fraction - previousFraction) / (currentFraction - previousFraction);
            int r = IntEvaluator.evaluate(intervalRatio, colors[i - 1], colors[i]);
            return Color.argb((int) (alpha * 255f), Color.red(r), Color.green(r), Color.blue(r));
        }

        throw new IllegalArgumentException("Unreachable code.");
    }

    /**
     * Keeps the RGB of color and takes its alpha from the opacity stops. It uses the first alpha
     * at or before the first position and the stop's own alpha on an exact hit or past the last
     * position. Otherwise it lerps between the two neighbouring alphas.
     */
    public final int colorWithAlpha(float fraction, int color, float[] positions, float[] alphaValues) {
        if (alphaValues.length < 2 || fraction <= positions[0]) {
            return Color.argb((int) (alphaValues[0] * 255f), Color.red(color), Color.green(color), Color.blue(color));
        }
        for (int i = 1; i < positions.length; i++) {
            float currentFraction = positions[i];
            if (currentFraction < fraction && i != positions.length - 1) {
                continue;
            }
            float alpha;
            if (currentFraction <= fraction) {
                alpha = alphaValues[i];
            } else {
                // Interpolate alpha
                float previousFraction = positions[i - 1];
                float intervalRatio = (fraction - previousFraction) / (currentFraction - previousFraction);
                alpha = MiscUtils.lerp(alphaValues[i - 1], alphaValues[i], intervalRatio);
            }
            return Color.argb((int) (alpha * 255f), Color.red(color), Color.green(color), Color.blue(color));
        }

        throw new IllegalArgumentException("Unreachable code.");
    }

    @Override
    public ColorStops parse(JsonReader2 reader, float scale) throws IOException {
        List<Float> flatArray = new ArrayList<>();
        boolean isArray = reader.peek() == JsonReader2.JsonToken.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }
        while (reader.hasNext()) {
            flatArray.add((float) reader.nextDouble());
        }
        // A single four-value group with a leading 1 becomes two stops of the same color at 0 and
        // 1. Example: [1, 0.2, 0.4, 0.6] becomes [0, 0.2, 0.4, 0.6, 1, 0.2, 0.4, 0.6].
        if (flatArray.size() == 4 && flatArray.get(0) == 1f) {
            flatArray.set(0, 0f);
            flatArray.add(1f);
            flatArray.add(flatArray.get(1));
            flatArray.add(flatArray.get(2));
            flatArray.add(flatArray.get(3));
            stopCount = 2;
        }
        if (isArray) {
            reader.endArray();
        }
        if (stopCount == -1) {
            stopCount = flatArray.size() / 4;
        }
        float[] positions = new float[stopCount];
        int[] colors = new int[stopCount];
        int r = 0;
        int g = 0;

        for (int i = 0; i < stopCount * 4; i++) {
            // Take the stop and then it's next 3 parts. Each one has a distinct purpose.
            // First goes position tracker, then red, green, then blue.
            int colorIndex = i / 4;
            double value = flatArray.get(i);
            switch (i % 4) {
                case 0:
                    if (colorIndex > 0 && positions[colorIndex - 1] >= value) {
                        // Keep the stop positions increasing.
                        positions[colorIndex] = (float) value + 0.01f;
                    } else {
                        positions[colorIndex] = (float) value;
                    }
                    break;
                case 1:
                    // Components are scaled by truncation. r and g carry over until the blue value
                    // of the same group completes the color.
                    r = (int) (value * 255);
                    break;
                case 2:
                    g = (int) (value * 255);
                    break;
                case 3:
                    int b = (int) (value * 255);
                    colors[colorIndex] = Color.argb(255, r, g, b);
                    break;
            }
        }
        ColorStops colorStops = new ColorStops(positions, colors);
        return buildGradient(colorStops, flatArray);
    }
}
