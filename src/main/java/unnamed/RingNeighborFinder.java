/*
 * Builds a lazily cached circle of ColorSamples, one for each whole hue from 0 to 360, all using
 * the center sample's chroma and tone. It scores every entry, plus the center, with
 * hueWeightedLightness. Scores are normalized between the lowest and highest entries of the sorted
 * ring. pickSpread walks the circle from the center's hue and places samples at even steps of
 * score change. findBestMatch sweeps one arc between the min and max nodes for the hue whose
 * normalized score best mirrors the center's.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RingNeighborFinder
{
    /**
     * final, so the caches below, once filled, stay valid for this instance.
     */
    public final ColorSample center;
    /**
     * Each cache is null until its getter first runs, then reused. getDistanceMap and
     * getSortedRing both build on getCircle.
     */
    public List<ColorSample> cachedCircle;
    public Map<ColorSample, Double> cachedDistances;
    public ColorSample cachedClosest;
    public List<ColorSample> cachedRing;

    public RingNeighborFinder(final ColorSample center) {
        this.center = center;
    }

    /**
     * Unusable; construction requires a center sample.
     */
    public RingNeighborFinder() {
        throw new UnsupportedOperationException();
    }

    /**
     * Inclusive arc test from start to end. When start is not below end, the arc wraps past 0:
     * start 300 and end 20 accept 350 and 10 but reject 100. Equal start and end accept every
     * angle.
     */
    public static boolean isAngleBetween(final double angle, final double start, final double end) {
        return (start < end) ? (start <= angle && angle <= end) : (start <= angle || angle <= end);
    }

    /**
     * Converts to Lab and takes a hue angle from atan2(lab[2], lab[1]) and a magnitude from
     * hypot(lab[1], lab[2]). It returns magnitude^1.07 * 0.02 * cos(hue - 50°) - 0.5. Every
     * ordering and normalization in this class uses this score.
     */
    public static double hueWeightedLightness(final ColorSample colorSample) {
        final double[] lab = ColorConverter.labFromArgb(colorSample.toArgb());
        final double hue = MathUtils.normalizeDegrees(Math.toDegrees(Math.atan2(lab[2], lab[1])));
        return Math.pow(Math.hypot(lab[1], lab[2]), 1.07) * 0.02 * Math.cos(Math.toRadians(MathUtils.normalizeDegrees(hue - 50.0))) + -0.5;
    }

    public List<ColorSample> sampleDefault() {
        return this.pickSpread(5, 12);
    }

    /**
     * Returns count samples centered on this.center. They are taken from divisions slots that are
     * spaced evenly by change in normalized score, not by hue angle.
     */
    public List<ColorSample> pickSpread(final int count, final int divisions) {
        final int startHue = (int) Math.round(this.center.getHue());
        final ColorSample startSample = this.getCircle().get(startHue);
        double lastPosition = this.normalizedPosition(startSample);
        final ArrayList<Object> list = new ArrayList<Object>();
        list.add(startSample);
        // Sum of position changes around the whole hue circle
        double totalDelta = 0.0;
        int step = 0;
        // First pass sums the absolute change in normalized score over one full turn. Step 0 adds
        // nothing because it revisits the start.
        while (step < 360) {
            final double position = this.normalizedPosition(this.getCircle().get(MathUtils.normalizeDegreesInt(startHue + step)));
            totalDelta += Math.abs(position - lastPosition);
            step++;
            lastPosition = position;
        }
        // Each slot is one equal share of that total change apart.
        final double stepDelta = totalDelta / divisions;
        double previousPosition = this.normalizedPosition(startSample);
        double accumulatedDelta = 0.0;
        int hueOffset;
        ColorSample sample;
        double position;
        // The second pass adds the current sample each time the running change reaches the next
        // multiple of stepDelta, so one sample can fill several slots when the change jumps. If
        // all scores are equal, stepDelta is 0 and the first step fills every remaining slot with
        // the same sample.
        for (hueOffset = 1; list.size() < divisions; ++hueOffset, previousPosition = position) {
            sample = this.getCircle().get(MathUtils.normalizeDegreesInt(startHue + hueOffset));
            position = this.normalizedPosition(sample);
            accumulatedDelta += Math.abs(position - previousPosition);
            int satisfied = (int)((accumulatedDelta >= list.size() * stepDelta) ? 1 : 0);
            for (int indexOffset = 1; satisfied != 0 && list.size() < divisions; satisfied = (accumulatedDelta >= (list.size() + indexOffset) * stepDelta) ? 1 : 0, ++indexOffset) {
                list.add(sample);
            }
            // After a full turn, remaining slots are padded with the last sample, so the list
            // always reaches divisions entries.
            if (hueOffset >= 360) {
                while (list.size() < divisions) {
                    list.add(sample);
                }
                break;
            }
        }
        final ArrayList<ColorSample> list2 = new ArrayList<ColorSample>();
        list2.add(this.center);
        // before entries come from the end of list going backward; after - 1 entries come from
        // index 1 going forward. With count 5, before is 2 and after is 3, giving list[size-2],
        // list[size-1], center, list[1], list[2]. list[0] is skipped.
        final int before = (int)Math.floor((count - 1.0) / 2.0);
        for (int k = 1; k < before + 1; ++k) {
            int index;
            // A negative index is wrapped by adding the list size. The modulo below handles
            // indexes past the end.
            for (index = 0 - k; index < 0; index += list.size()) {}
            if (index >= list.size()) {
                index %= list.size();
            }
            list2.add(0, (ColorSample)list.get(index));
        }
        final int after = count - before;
        for (int k = 1; k < after; ++k) {
            int index;
            for (index = k; index < 0; index += list.size()) {}
            if (index >= list.size()) {
                index %= list.size();
            }
            list2.add((ColorSample)list.get(index));
        }
        return list2;
    }

    public final ColorSample getMinNode() {
        return this.getSortedRing().get(0);
    }

    /**
     * Cached after the first call. Returns the in-arc hue sample whose normalized score is closest
     * to the target.
     */
    public ColorSample findBestMatch() {
        if (this.cachedClosest != null) {
            return this.cachedClosest;
        }
        final double minHue = this.getMinNode().getHue();
        final double minValue = this.getDistanceMap().get(this.getMinNode());
        final double maxHue = this.getMaxNode().getHue();
        final double range = this.getDistanceMap().get(this.getMaxNode()) - minValue;
        // If the center's hue lies on the min-to-max arc, the sweep covers the opposite arc from
        // max to min, and the reverse otherwise.
        final boolean betweenAngles = isAngleBetween(this.center.getHue(), minHue, maxHue);
        final double startHue = betweenAngles ? maxHue : minHue;
        final double endHue = betweenAngles ? minHue : maxHue;
        ColorSample best = this.getCircle().get((int) Math.round(this.center.getHue()));
        // The target mirrors the center's score: a center at 0.2 seeks a hue scoring closest to
        // 0.8.
        final double target = 1.0 - this.normalizedPosition(this.center);
        // Any finite error here is at most 1, so the first in-arc candidate replaces the starting
        // pick.
        double bestError = 1000.0;
        ColorSample nextBest;
        double nextError;
        // Offsets run from 0 to 360 inclusive, so the start hue is checked twice. Ties keep the
        // earlier hue because only a strictly smaller error wins.
        for (double offset = 0.0; offset <= 360.0; offset += 1.0, best = nextBest, bestError = nextError) {
            final double hue = MathUtils.normalizeDegrees(1.0 * offset + startHue);
            nextBest = best;
            nextError = bestError;
            if (isAngleBetween(hue, startHue, endHue)) {
                final ColorSample candidate = this.getCircle().get((int) Math.round(hue));
                final double error = Math.abs(target - (this.getDistanceMap().get(candidate) - minValue) / range);
                if (error < bestError) {
                    nextBest = candidate;
                    nextError = error;
                }
            }
        }
        return this.cachedClosest = best;
    }

    /**
     * Hues 0 to 360 inclusive give 361 entries, so a rounded hue of 360 still indexes safely. The
     * list is read-only.
     */
    public final List<ColorSample> getCircle() {
        if (this.cachedCircle != null) {
            return this.cachedCircle;
        }
        final ArrayList<ColorSample> list = new ArrayList<ColorSample>();
        for (double hue = 0.0; hue <= 360.0; ++hue) {
            list.add(ColorSample.from(hue, this.center.getChroma(), this.center.getTone()));
        }
        return this.cachedCircle = Collections.unmodifiableList((List<? extends ColorSample>)list);
    }

    public final List<ColorSample> getSortedRing() {
        if (this.cachedRing != null) {
            return this.cachedRing;
        }
        final ArrayList<ColorSample> list = new ArrayList<ColorSample>(this.getCircle());
        list.add(this.center);
        // Ascending by score, so index 0 is the min node and the last index is the max node. The
        // center is included and can be either end.
        Collections.sort(list, Comparator.comparing((ColorSample colorSample) -> this.getDistanceMap().get(colorSample), Double::compareTo));
        return this.cachedRing = list;
    }

    /**
     * Scales a score to [0,1] between the min and max nodes, returning 0.5 when the range is zero
     * to avoid dividing by it. With min -0.5, max 0.5 and score 0.25, the result is 0.75.
     */
    public double normalizedPosition(final ColorSample colorSample) {
        final double range = this.getDistanceMap().get(this.getMaxNode()) - this.getDistanceMap().get(this.getMinNode());
        final double offset = this.getDistanceMap().get(colorSample) - this.getDistanceMap().get(this.getMinNode());
        double result;
        if (range == 0.0) {
            result = 0.5;
        }
        else {
            result = offset / range;
        }
        return result;
    }

    /**
     * Keys are the circle samples plus the center. Each score is computed once here and then read
     * everywhere else.
     */
    public final Map<ColorSample, Double> getDistanceMap() {
        if (this.cachedDistances != null) {
            return this.cachedDistances;
        }
        final ArrayList<ColorSample> list = new ArrayList<ColorSample>(this.getCircle());
        list.add(this.center);
        final HashMap<ColorSample, Double> map = new HashMap<ColorSample, Double>();
        for (ColorSample colorSample : list) {
            map.put(colorSample, hueWeightedLightness(colorSample));
        }
        return this.cachedDistances = map;
    }

    public final ColorSample getMaxNode() {
        return this.getSortedRing().get(this.getSortedRing().size() - 1);
    }
}
