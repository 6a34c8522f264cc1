/*
 * Picks how two pieces of content fade during a transition: each of the four FadeMode constants
 * turns a progress value into a SizeSpec built from two values whose ramps run between 0 and 255,
 * and fadeFor chooses one from an integer transition type and a direction flag. Every ramp goes
 * through Interpolation.interpolate with point as the progress and stopPoint..endPoint, or a part
 * of it, as the range.
 */
package unnamed;

import androidx.annotation.RequiresApi;

@RequiresApi(21)
public class FadeTransitions {

    /**
     * The first value stays at 255 while the second ramps from 0 up to 255 over
     * stopPoint..endPoint.
     */
    public static final FadeMode FADE_IN = new FadeMode() {
        @Override
        public SizeSpec apply(
            float point,
            float stopPoint,
            float endPoint,
            float startRatio) {

            return SizeSpec.createExact(
                255,
                Interpolation.interpolate(
                    0,
                    255,
                    stopPoint,
                    endPoint,
                    point));
        }
    };
    /**
     * Mirror of FADE_IN: the first value ramps from 255 down to 0 and the second stays at 255.
     */
    public static final FadeMode FADE_OUT = new FadeMode() {
        @Override
        public SizeSpec apply(
            float point,
            float stopPoint,
            float endPoint,
            float startRatio) {

            return SizeSpec.createApproximate(
                Interpolation.interpolate(
                    255,
                    0,
                    stopPoint,
                    endPoint, point),
                255);
        }
    };
    /**
     * Both ramps run over the full stopPoint..endPoint range at once, one falling from 255 and one
     * rising from 0.
     */
    public static final FadeMode CROSS_FADE = new FadeMode() {
        @Override
        public SizeSpec apply(
            float point,
            float stopPoint,
            float endPoint,
            float startRatio) {
            return SizeSpec.createApproximate(
                Interpolation.interpolate(
                    255,
                    0,
                    stopPoint,
                    endPoint,
                    point),
                Interpolation.interpolate(
                    0,
                    255,
                    stopPoint,
                    endPoint,
                    point));
        }
    };
    public static final FadeMode FADE_THROUGH = new FadeMode() {
        @Override
        public SizeSpec apply(
            float point,
            float stopPoint,
            float endPoint,
            float startRatio) {

            // loc splits the range by startRatio so the fall ends where the rise begins; for
            // stopPoint 0, endPoint 1 and startRatio 0.35, loc is 0.35, the first value falls over
            // 0..0.35 and the second rises over 0.35..1.
            float loc = stopPoint + ( (endPoint - stopPoint) * startRatio) ;
            return SizeSpec.createApproximate(
                Interpolation.interpolate(
                    255,
                    0,
                    stopPoint,
                    loc,
                    point),
                Interpolation.interpolate(
                    0,
                    255,
                    loc,
                    endPoint,
                    point));
        }
    };

    // 0: fade in, 1: fade out, 2: cross fade, 3: fade through
    public static FadeMode fadeFor(
        int transitionType,
        boolean entering) {

        // Types 2 and 3 ignore entering; type 1 swaps the pair used by type 0, so a call with
        // entering false gets FADE_IN; any other type throws IllegalArgumentException.
        switch (transitionType) {
            case 0:
                return entering ? FADE_IN : FADE_OUT;
            case 1:
                return entering ? FADE_OUT : FADE_IN;
            case 2:
                return CROSS_FADE;
            case 3:
                return FADE_THROUGH;
            default:
                throw new IllegalArgumentException("Invalid fade mode: " + transitionType);
        }
    }
}
