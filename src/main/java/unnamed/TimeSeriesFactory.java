/*
 * Static helpers that make qd2 objects from zero to five (long, int) pairs. The of-family returns
 * them typed as BF1 and the mutableOf-family as qd2. The BF1 methods return qd2 objects directly,
 * so qd2 is usable as a BF1. Only empty() and of() share a single prebuilt object; every other
 * method builds a new one per call.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TimeSeriesFactory {

    @NotNull
    public static final qd2 EMPTY = new qd2(0);

    @NotNull
    public static final BF1 empty() {
        return EMPTY;
    }

    @NotNull
    public static final BF1 of() {
        return EMPTY;
    }

    @NotNull
    public static final BF1 of1(long number1, int scale1) {
        // Each non-empty builder starts from a fresh qd2(0, 1, null) and calls k0 once per pair in
        // argument order, number then scale. For example, of2(5, 1, 7, 2) calls k0(5, 1) and then
        // k0(7, 2).
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        return map;
    }

    @NotNull
    public static final BF1 of2(long number1, int scale1, long number2, int scale2) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        return map;
    }

    @NotNull
    public static final BF1 of3(long number1, int scale1, long number2, int scale2, long number3, int scale3) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        map.k0(number3, scale3);
        return map;
    }

    @NotNull
    public static final BF1 of4(long number1, int scale1, long number2, int scale2, long number3, int scale3, long number4, int scale4) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        map.k0(number3, scale3);
        map.k0(number4, scale4);
        return map;
    }

    @NotNull
    public static final BF1 of5(long number1, int scale1, long number2, int scale2, long number3, int scale3, long number4, int scale4, long number5, int scale5) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        map.k0(number3, scale3);
        map.k0(number4, scale4);
        map.k0(number5, scale5);
        return map;
    }

    @NotNull
    public static final qd2 mutableOf() {
        // Unlike of(), returns a new instance on every call.
        return new qd2(0, 1, null);
    }

    @NotNull
    public static final qd2 mutableOf1(long number1, int scale1) {
        // Takes the same steps as the matching of-method; only the declared return type differs,
        // qd2 here rather than BF1.
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        return map;
    }

    @NotNull
    public static final qd2 mutableOf2(long number1, int scale1, long number2, int scale2) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        return map;
    }

    @NotNull
    public static final qd2 mutableOf3(long number1, int scale1, long number2, int scale2, long number3, int scale3) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        map.k0(number3, scale3);
        return map;
    }

    @NotNull
    public static final qd2 mutableOf4(long number1, int scale1, long number2, int scale2, long number3, int scale3, long number4, int scale4) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        map.k0(number3, scale3);
        map.k0(number4, scale4);
        return map;
    }

    @NotNull
    public static final qd2 mutableOf5(long number1, int scale1, long number2, int scale2, long number3, int scale3, long number4, int scale4, long number5, int scale5) {
        qd2 map = new qd2(0, 1, null);
        map.k0(number1, scale1);
        map.k0(number2, scale2);
        map.k0(number3, scale3);
        map.k0(number4, scale4);
        map.k0(number5, scale5);
        return map;
    }
}
