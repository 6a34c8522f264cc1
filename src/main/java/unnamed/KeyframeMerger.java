/*
 * Aligns gradient-color keyframes so that each keyframe's start and end gradients share one set of
 * stop positions. It then hands them to the superclass and builds a GradientColorKeyframeAnimation
 * over them. The constructor aligns the caller's list in place before super receives it, so that
 * list is changed and must support set.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class KeyframeMerger extends BaseEngineFactory<GradientColor, GradientColor> {

    public KeyframeMerger(List<Keyframe<GradientColor>> keyframes) {
        super(alignKeyframes(keyframes));
    }

    /**
     * A keyframe is rebuilt only when both gradients are present and their stop counts differ.
     * Equal counts return the input as is, even when the positions differ, e.g. [0, 1] against
     * [0.2, 0.8].
     */
    public static Keyframe<GradientColor> alignKeyframe(Keyframe<GradientColor> input) {
        GradientColor left = input.startValue;
        GradientColor right = input.endValue; // may be null

        // Both non-null and lengths differ
        if (left != null && right != null) {
            if (left.getPositions().length != right.getPositions().length) {

                float[] leftStops = left.getPositions();
                float[] rightStops = right.getPositions();

                // Merge and remove duplicates
                float[] mergedStops = mergeSortedUnique(leftStops, rightStops);

                // Both copies receive the same merged stops, so their position arrays now have
                // equal length.
                GradientColor alignedLeft = left.copyWithPositions(mergedStops);
                GradientColor alignedRight = right.copyWithPositions(mergedStops);

                return input.copyWith(alignedLeft, alignedRight);
            }
        }
        return input;
    }

    public static List<Keyframe<GradientColor>> alignKeyframes(List<Keyframe<GradientColor>> keyframes) {
        for (int i = 0; i < keyframes.size(); i++) {
            keyframes.set(i, alignKeyframe(keyframes.get(i)));
        }
        return keyframes;
    }

    // Combine two arrays into one sorted array without duplicates
    public static float[] mergeSortedUnique(float[] xs, float[] ys) {
        float[] merged = new float[xs.length + ys.length];

        // Copy input arrays into merged
        System.arraycopy(xs, 0, merged, 0, xs.length);
        System.arraycopy(ys, 0, merged, xs.length, ys.length);

        // Sort merged array
        Arrays.sort(merged);

        // Remove duplicates manually
        float[] temp = new float[merged.length];
        int writeIndex = 0;
        // Starting from NaN makes the first comparison true, so the first value is always written.
        // Because NaN never equals itself, each NaN in the input is also kept.
        float last = Float.NaN;
        for (float val : merged) {
            if (val != last) {
                temp[writeIndex++] = val;
                last = val;
            }
        }

        // Trim to actual number of unique elements
        return Arrays.copyOfRange(temp, 0, writeIndex);
    }

    @Override
    public Engine<GradientColor, GradientColor> createEngine() {
        return new GradientColorKeyframeAnimation(keyframes);
    }
}
