/*
 * Groups int constants in nested classes named after Android resource kinds, in the style of a
 * generated R class. attr, color, dimen, drawable, id, layout, raw, string and style hold single
 * values; styleable holds small position values plus int arrays. Every int field here is a static
 * final compile-time constant, so javac copies its value into any class that reads it. Changing a
 * value here has no effect on already compiled callers until they are rebuilt.
 */
package unnamed;

public final class R3 {
    /**
     * Twelve ascending values: ATTR_0 stands apart, ATTR_1 to ATTR_10 lie in a narrow run, and
     * ATTR_11 stands apart again.
     */
    public static final class attr {
        /**
         * This value is also the fourth entry of styleable.ATTRS_0.
         */
        public static final int ATTR_0 = 2130968627;
        public static final int ATTR_1 = 2130969189;
        /**
         * ATTR_2 to ATTR_7 reappear as entries of styleable.ATTRS_1, so a change to any of them
         * must be matched in that array.
         */
        public static final int ATTR_2 = 2130969191;
        public static final int ATTR_3 = 2130969192;
        public static final int ATTR_4 = 2130969194;
        public static final int ATTR_5 = 2130969195;
        public static final int ATTR_6 = 2130969196;
        public static final int ATTR_7 = 2130969197;
        public static final int ATTR_8 = 2130969199;
        public static final int ATTR_9 = 2130969200;
        public static final int ATTR_10 = 2130969201;
        public static final int ATTR_11 = 2130970037;
    }

    /**
     * COLOR_0 and COLOR_1 are adjacent values; COLOR_2 and COLOR_3 are not.
     */
    public static final class color {
        public static final int COLOR_0 = 2131101061;
        public static final int COLOR_1 = 2131101062;
        public static final int COLOR_2 = 2131101113;
        public static final int COLOR_3 = 2131101123;
    }

    /**
     * Two consecutive runs: DIMEN_0 to DIMEN_6 step by one from the first value, and DIMEN_7 to
     * DIMEN_21 step by one from a later base.
     */
    public static final class dimen {
        public static final int DIMEN_0 = 2131165381;
        public static final int DIMEN_1 = 2131165382;
        public static final int DIMEN_2 = 2131165383;
        public static final int DIMEN_3 = 2131165384;
        public static final int DIMEN_4 = 2131165385;
        public static final int DIMEN_5 = 2131165386;
        public static final int DIMEN_6 = 2131165387;
        public static final int DIMEN_7 = 2131166297;
        public static final int DIMEN_8 = 2131166298;
        public static final int DIMEN_9 = 2131166299;
        public static final int DIMEN_10 = 2131166300;
        public static final int DIMEN_11 = 2131166301;
        public static final int DIMEN_12 = 2131166302;
        public static final int DIMEN_13 = 2131166303;
        public static final int DIMEN_14 = 2131166304;
        public static final int DIMEN_15 = 2131166305;
        public static final int DIMEN_16 = 2131166306;
        public static final int DIMEN_17 = 2131166307;
        public static final int DIMEN_18 = 2131166308;
        public static final int DIMEN_19 = 2131166309;
        public static final int DIMEN_20 = 2131166310;
        public static final int DIMEN_21 = 2131166311;
    }

    /**
     * The suffix is a position, not an offset. The values skip one number between DRAWABLE_7 and
     * DRAWABLE_8, so from there on DRAWABLE_n equals DRAWABLE_0 plus n plus 1.
     */
    public static final class drawable {
        public static final int DRAWABLE_0 = 2131231977;
        public static final int DRAWABLE_1 = 2131231978;
        public static final int DRAWABLE_2 = 2131231979;
        public static final int DRAWABLE_3 = 2131231980;
        public static final int DRAWABLE_4 = 2131231981;
        public static final int DRAWABLE_5 = 2131231982;
        public static final int DRAWABLE_6 = 2131231983;
        public static final int DRAWABLE_7 = 2131231984;
        public static final int DRAWABLE_8 = 2131231986;
        public static final int DRAWABLE_9 = 2131231987;
        public static final int DRAWABLE_10 = 2131231988;
        public static final int DRAWABLE_11 = 2131231989;
    }

    /**
     * Ascending with irregular gaps, so neighbouring names say nothing about neighbouring values;
     * refer to each one by name.
     */
    public static final class id {
        public static final int ID_0 = 2131361874;
        public static final int ID_1 = 2131361878;
        public static final int ID_2 = 2131361879;
        public static final int ID_3 = 2131361897;
        public static final int ID_4 = 2131361898;
        public static final int ID_5 = 2131361951;
        public static final int ID_6 = 2131361992;
        public static final int ID_7 = 2131362093;
        public static final int ID_8 = 2131362493;
        public static final int ID_9 = 2131362531;
        public static final int ID_10 = 2131362534;
        public static final int ID_11 = 2131362573;
        public static final int ID_12 = 2131362597;
        public static final int ID_13 = 2131362895;
        public static final int ID_14 = 2131362896;
        public static final int ID_15 = 2131363168;
        public static final int ID_16 = 2131363187;
        public static final int ID_17 = 2131363263;
        public static final int ID_18 = 2131363264;
        public static final int ID_19 = 2131363561;
        public static final int ID_20 = 2131363563;
        public static final int ID_21 = 2131363888;
        public static final int ID_22 = 2131363889;
        public static final int ID_23 = 2131363890;
        public static final int ID_24 = 2131363892;
        public static final int ID_25 = 2131363893;
        public static final int ID_26 = 2131363914;
        public static final int ID_27 = 2131363915;
    }

    public static final class layout {
        public static final int LAYOUT_0 = 2131427421;
    }

    /**
     * Three adjacent pairs: within RAW_0/RAW_1, RAW_2/RAW_3 and RAW_4/RAW_5 the values differ by
     * one.
     */
    public static final class raw {
        public static final int RAW_0 = 2131558743;
        public static final int RAW_1 = 2131558744;
        public static final int RAW_2 = 2131558751;
        public static final int RAW_3 = 2131558752;
        public static final int RAW_4 = 2131558756;
        public static final int RAW_5 = 2131558757;
    }

    public static final class string {
        public static final int STRING_0 = 2132018223;
    }

    /**
     * STYLE_0 with STYLE_1 and STYLE_5 with STYLE_6 are adjacent; the rest are spread out.
     */
    public static final class style {
        public static final int STYLE_0 = 2132083256;
        public static final int STYLE_1 = 2132083257;
        public static final int STYLE_2 = 2132083259;
        public static final int STYLE_3 = 2132083262;
        public static final int STYLE_4 = 2132083264;
        public static final int STYLE_5 = 2132083654;
        public static final int STYLE_6 = 2132083655;
    }

    /**
     * Unlike the groups above, the plain ints here restart at 0 in each family (INDEX, INDEX_ALT,
     * FLAG, SIZE, MODE). Equal numbers in different families are unrelated, and only the name
     * tells them apart.
     */
    public static final class styleable {
        public static final int INDEX_0 = 0;
        public static final int INDEX_1 = 1;
        public static final int INDEX_2 = 2;
        public static final int INDEX_3 = 3;
        public static final int INDEX_4 = 4;
        public static final int INDEX_5 = 5;
        public static final int INDEX_6 = 6;
        public static final int INDEX_7 = 7;
        public static final int INDEX_8 = 8;
        public static final int INDEX_9 = 9;
        public static final int INDEX_10 = 10;
        public static final int INDEX_11 = 11;
        /**
         * A second index family, again starting at 0, only two values long.
         */
        public static final int INDEX_ALT_0 = 0;
        public static final int INDEX_ALT_1 = 1;
        public static final int FLAG_0 = 0;
        public static final int FLAG_1 = 1;
        public static final int FLAG_2 = 2;
        public static final int FLAG_3 = 3;
        public static final int FLAG_4 = 4;
        public static final int SIZE_0 = 0;
        public static final int SIZE_1 = 1;
        public static final int SIZE_2 = 2;
        public static final int SIZE_3 = 3;
        public static final int SIZE_4 = 4;
        public static final int SIZE_5 = 5;
        public static final int SIZE_6 = 6;
        public static final int SIZE_7 = 7;
        public static final int MODE_0 = 0;
        public static final int MODE_1 = 1;
        public static final int MODE_2 = 2;
        public static final int MODE_3 = 3;
        public static final int MODE_4 = 4;
        public static final int MODE_5 = 5;
        public static final int MODE_6 = 6;
        public static final int MODE_7 = 7;
        public static final int MODE_8 = 8;
        public static final int MODE_9 = 9;
        /**
         * Values ascend; the fourth equals attr.ATTR_0, and the fifth matches no attr constant.
         */
        public static final int[] ATTRS_0 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969317};
        /**
         * Eight consecutive values from 2130969191 to 2130969198; six are attr.ATTR_2 to ATTR_7,
         * while 2130969193 and 2130969198 have no attr constant.
         */
        public static final int[] ATTRS_1 = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        /**
         * ATTRS_2 and ATTRS_3 have length 0, so any index into them throws.
         */
        public static final int[] ATTRS_2 = new int[]{};
        public static final int[] ATTRS_3 = new int[]{};
        /**
         * Shares its first value with ATTRS_0 and, like every non-empty array here, lists values
         * in ascending order.
         */
        public static final int[] ATTRS_4 = new int[]{16843173, 16844052};
    }
}
