/*
 * Factory helpers for color stop lists, each stop pairing a float position with a long color. Each
 * builder creates a new MutableColorStops, puts its pairs in argument order and returns it, typed
 * either as read-only ColorStops or as MutableColorStops. Only the two empty-stop getters hand
 * back one shared instance.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ColorStopsKt {

    /**
     * Built once with the one-argument constructor; both getters below return this very object,
     * and since it is mutable, anything put into it is seen by every later caller of either
     * getter.
     */
    @NonNull
    public static final MutableColorStops EMPTY_STOPS = new MutableColorStops(0);

    @NonNull
    public static final ColorStops getEmptyStops() {
        return EMPTY_STOPS;
    }

    /**
     * Returns the same object as getEmptyStops, so a reference comparison between the two results
     * is true.
     */
    @NonNull
    public static ColorStops getEmptyStopsShared() {
        return EMPTY_STOPS;
    }

    /**
     * Creates a stop list with a single color.
     */
    @NonNull
    public static ColorStops singleStop(float position, long color) {
        // Each call builds a fresh list through the three-argument constructor, so the result is
        // never the shared EMPTY_STOPS and changes made after casting it back affect no other
        // caller.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position, color);
        return stops;
    }

    /**
     * Creates a stop list with two colors.
     */
    @NonNull
    public static ColorStops twoStops(float position1, long color1,
                                      float position2, long color2) {
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        // Pairs are added in parameter order, so twoStops(0f, a, 1f, b) puts position 0f first and
        // 1f second; any reordering by position is left to put.
        stops.put(position1, color1);
        stops.put(position2, color2);
        return stops;
    }

    /**
     * Creates a stop list with three colors.
     */
    @NonNull
    public static ColorStops threeStops(float position1, long color1,
                                        float position2, long color2,
                                        float position3, long color3) {
        // Positions are neither checked nor clamped here; whatever floats are passed reach put
        // unchanged.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        stops.put(position3, color3);
        return stops;
    }

    /**
     * Creates a stop list with four colors.
     */
    @NonNull
    public static ColorStops fourStops(float position1, long color1,
                                       float position2, long color2,
                                       float position3, long color3,
                                       float position4, long color4) {
        // One put per pair; the result still carries the read-only static type.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        stops.put(position3, color3);
        stops.put(position4, color4);
        return stops;
    }

    /**
     * Creates a stop list with five colors.
     */
    @NonNull
    public static ColorStops fiveStops(float position1, long color1,
                                       float position2, long color2,
                                       float position3, long color3,
                                       float position4, long color4,
                                       float position5, long color5) {
        // Five stops is the largest fixed-arity helper; longer lists are built by calling put on a
        // mutable list such as one from emptyMutableStops.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        stops.put(position3, color3);
        stops.put(position4, color4);
        stops.put(position5, color5);
        return stops;
    }

    /**
     * Creates an empty mutable stop list.
     */
    @NonNull
    public static final MutableColorStops emptyMutableStops() {
        // Returns a new list rather than EMPTY_STOPS, so callers may fill it without touching the
        // shared empty instance.
        return new MutableColorStops(0, 1, null);
    }

    /**
     * Creates a mutable stop list with a single color.
     */
    @NonNull
    public static final MutableColorStops singleMutableStop(float position, long color) {
        // Same steps as singleStop; only the declared return type differs, letting callers add
        // more stops with put afterwards.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position, color);
        return stops;
    }

    /**
     * Creates a mutable stop list with two colors.
     */
    @NonNull
    public static final MutableColorStops twoMutableStops(float position1, long color1,
                                                   float position2, long color2) {
        // Example: twoMutableStops(0f, a, 1f, b) yields a list holding those two pairs, which a
        // caller can extend to three with one more put.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        return stops;
    }

    /**
     * Creates a mutable stop list with three colors.
     */
    @NonNull
    public static final MutableColorStops threeMutableStops(float position1, long color1,
                                                     float position2, long color2,
                                                     float position3, long color3) {
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        stops.put(position3, color3);
        return stops;
    }

    /**
     * Creates a mutable stop list with four colors.
     */
    @NonNull
    public static final MutableColorStops fourMutableStops(float position1, long color1,
                                                    float position2, long color2,
                                                    float position3, long color3,
                                                    float position4, long color4) {
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        stops.put(position3, color3);
        stops.put(position4, color4);
        return stops;
    }

    /**
     * Creates a mutable stop list with five colors.
     */
    @NonNull
    public static final MutableColorStops fiveMutableStops(float position1, long color1,
                                                    float position2, long color2,
                                                    float position3, long color3,
                                                    float position4, long color4,
                                                    float position5, long color5) {
        // Each mutable helper returns an independent object, so two calls with identical arguments
        // give two separate lists.
        MutableColorStops stops = new MutableColorStops(0, 1, null);
        stops.put(position1, color1);
        stops.put(position2, color2);
        stops.put(position3, color3);
        stops.put(position4, color4);
        stops.put(position5, color5);
        return stops;
    }
}
