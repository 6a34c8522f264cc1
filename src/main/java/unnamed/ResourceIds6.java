/*
 * Groups named int constants by kind, with one nested class per kind. Styleable ties them
 * together: its arrays repeat Attr values, and its small constants give positions in those arrays.
 * The int fields are compile-time constants, so other classes compile their values in and must be
 * rebuilt when one changes.
 */
package unnamed;

public final class ResourceIds6 {

    /**
     * Each of these six values appears in exactly one of the two Styleable arrays.
     */
    public static final class Attr {
        public static final int attrFirst = 2130968743;
        public static final int attrSecond = 2130968850;
        public static final int attrThird = 2130968927;
        public static final int attrFourth = 2130969261;
        public static final int attrFifth = 2130969262;
        public static final int attrSixth = 2130969717;
    }

    /**
     * Ten consecutive values, each one greater than the previous.
     */
    public static final class Color2 {
        public static final int colorFirst = 2131099821;
        public static final int colorSecond = 2131099822;
        public static final int colorThird = 2131099823;
        public static final int colorFourth = 2131099824;
        public static final int colorFifth = 2131099825;
        public static final int colorSixth = 2131099826;
        public static final int colorSeventh = 2131099827;
        public static final int colorEighth = 2131099828;
        public static final int colorNinth = 2131099829;
        public static final int colorTenth = 2131099830;
    }

    /**
     * The values increase but not always by one; for example, drawableFourth to drawableFifth
     * jumps by 3.
     */
    public static final class Drawable2 {
        public static final int drawableFirst = 2131231152;
        public static final int drawableSecond = 2131231153;
        public static final int drawableThird = 2131231154;
        public static final int drawableFourth = 2131231155;
        public static final int drawableFifth = 2131231158;
        public static final int drawableSixth = 2131231159;
        public static final int drawableSeventh = 2131231160;
        public static final int drawableEighth = 2131231162;
        public static final int drawableNinth = 2131231163;
        public static final int drawableTenth = 2131231164;
        public static final int drawableEleventh = 2131231167;
        public static final int drawableTwelfth = 2131231168;
        public static final int drawableThirteenth = 2131231169;
    }

    /**
     * The values increase but are widely spaced.
     */
    public static final class Id {
        public static final int idFirst = 2131361917;
        public static final int idSecond = 2131361918;
        public static final int idThird = 2131361954;
        public static final int idFourth = 2131362154;
        public static final int idFifth = 2131362535;
        public static final int idSixth = 2131362881;
        public static final int idSeventh = 2131363167;
        public static final int idEighth = 2131363799;
        public static final int idNinth = 2131364141;
    }

    /**
     * Inside ResourceIds6 this nested name hides java.lang.Integer, so code in this class must
     * fully qualify the library type.
     */
    public static final class Integer {
        public static final int integerFirst = 2131427343;
    }

    /**
     * Mostly consecutive; styleFifth and styleSixth each come after a skipped value.
     */
    public static final class Style {
        public static final int styleFirst = 2132017349;
        public static final int styleSecond = 2132017350;
        public static final int styleThird = 2132017351;
        public static final int styleFourth = 2132017352;
        public static final int styleFifth = 2132017354;
        public static final int styleSixth = 2132017356;
        public static final int styleSeventh = 2132017357;
        public static final int styleEighth = 2132017358;
        public static final int styleNinth = 2132017359;
        public static final int styleTenth = 2132017360;
        public static final int styleEleventh = 2132017361;
        public static final int styleTwelfth = 2132017362;
        public static final int styleThirteenth = 2132017363;
        public static final int styleFourteenth = 2132017364;
        public static final int styleFifteenth = 2132017365;
        public static final int styleSixteenth = 2132017366;
    }

    public static final class Styleable {
        /**
         * Positions 0 to 2 for indexing the arrays below; styleableZero to styleableTwo repeat the
         * same positions.
         */
        public static final int styleableZeroIndex = 0;
        public static final int styleableOneIndex = 1;
        public static final int styleableTwoIndex = 2;

        /**
         * Holds attrSecond, attrFourth and attrFifth in ascending order, so index 1 yields
         * attrFourth; final fixes only the reference, and the elements stay writable.
         */
        public static final int[] styleableFirstArray = {2130968850,2130969261,2130969262};
        public static final int styleableZero = 0;
        public static final int styleableOne = 1;
        public static final int styleableTwo = 2;

        /**
         * Holds attrFirst, attrThird and attrSixth, also in ascending order.
         */
        public static final int[] styleableSecondArray = {2130968743,2130968927,2130969717};
    }
}
