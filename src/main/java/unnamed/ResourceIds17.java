/*
 * Android resource id constants, grouped by kind into nested classes, plus styleable arrays of
 * attribute ids and the index constants that address positions in them. Names carry the id in hex:
 * ATTR_7F040033 holds 2130968627, which is 0x7F040033 written in decimal. Code that reads a
 * styleable array uses the matching INDEX constants, so an array's entries, their order and its
 * index values must change together.
 */
package unnamed;

/**
 * Every member is a static final field in a nested class. The int fields are compile-time
 * constants, so Java copies their values into the classes that use them, and those classes must be
 * recompiled after a value changes.
 */
public final class ResourceIds17 {

    /**
     * Several of these values reappear inside StyleableIds. ATTR_7F040033 is entry 3 of
     * STYLEABLE_010101A5_5, ATTR_7F0402E4 is entry 0 of STYLEABLE_7F0402E4_2, and ATTR_7F040267 is
     * entry 0 of STYLEABLE_7F040267_8.
     */
    public static final class AttrIds {
        public static final int ATTR_7F040033 = 2130968627;
        public static final int ATTR_7F040197 = 2130968983;
        public static final int ATTR_7F040265 = 2130969189;
        public static final int ATTR_7F040267 = 2130969191;
        public static final int ATTR_7F040268 = 2130969192;
        public static final int ATTR_7F04026A = 2130969194;
        public static final int ATTR_7F04026B = 2130969195;
        public static final int ATTR_7F04026C = 2130969196;
        public static final int ATTR_7F04026D = 2130969197;
        public static final int ATTR_7F04026F = 2130969199;
        public static final int ATTR_7F040270 = 2130969200;
        public static final int ATTR_7F040271 = 2130969201;
        public static final int ATTR_7F0402E4 = 2130969316;
        public static final int ATTR_7F0402F1 = 2130969329;
        public static final int ATTR_7F0402F2 = 2130969330;
        public static final int ATTR_7F0402F3 = 2130969331;
        public static final int ATTR_7F040324 = 2130969380;
        public static final int ATTR_7F04032E = 2130969390;
        public static final int ATTR_7F04032F = 2130969391;
        public static final int ATTR_7F0404E0 = 2130969824;
        public static final int ATTR_7F0405B5 = 2130970037;
    }

    /**
     * COLOR_7F060585 and COLOR_7F060586 differ by one in value, 2131101061 and 2131101062, just as
     * their hex names differ by one in the last digit.
     */
    public static final class ColorIds {
        public static final int COLOR_7F060585 = 2131101061;
        public static final int COLOR_7F060586 = 2131101062;
        public static final int COLOR_7F0605B9 = 2131101113;
        public static final int COLOR_7F0605C3 = 2131101123;
    }

    /**
     * Two runs of consecutive ids, 7F0700C5 through 7F0700CB and 7F070459 through 7F070467; within
     * each run, every constant is one more than the one above it.
     */
    public static final class DimenIds {
        public static final int DIMEN_7F0700C5 = 2131165381;
        public static final int DIMEN_7F0700C6 = 2131165382;
        public static final int DIMEN_7F0700C7 = 2131165383;
        public static final int DIMEN_7F0700C8 = 2131165384;
        public static final int DIMEN_7F0700C9 = 2131165385;
        public static final int DIMEN_7F0700CA = 2131165386;
        public static final int DIMEN_7F0700CB = 2131165387;
        public static final int DIMEN_7F070459 = 2131166297;
        public static final int DIMEN_7F07045A = 2131166298;
        public static final int DIMEN_7F07045B = 2131166299;
        public static final int DIMEN_7F07045C = 2131166300;
        public static final int DIMEN_7F07045D = 2131166301;
        public static final int DIMEN_7F07045E = 2131166302;
        public static final int DIMEN_7F07045F = 2131166303;
        public static final int DIMEN_7F070460 = 2131166304;
        public static final int DIMEN_7F070461 = 2131166305;
        public static final int DIMEN_7F070462 = 2131166306;
        public static final int DIMEN_7F070463 = 2131166307;
        public static final int DIMEN_7F070464 = 2131166308;
        public static final int DIMEN_7F070465 = 2131166309;
        public static final int DIMEN_7F070466 = 2131166310;
        public static final int DIMEN_7F070467 = 2131166311;
    }

    /**
     * Values rise by one per line, except between DRAWABLE_7F0804F0 and DRAWABLE_7F0804F2, which
     * are two apart.
     */
    public static final class DrawableIds {
        public static final int DRAWABLE_7F0804E9 = 2131231977;
        public static final int DRAWABLE_7F0804EA = 2131231978;
        public static final int DRAWABLE_7F0804EB = 2131231979;
        public static final int DRAWABLE_7F0804EC = 2131231980;
        public static final int DRAWABLE_7F0804ED = 2131231981;
        public static final int DRAWABLE_7F0804EE = 2131231982;
        public static final int DRAWABLE_7F0804EF = 2131231983;
        public static final int DRAWABLE_7F0804F0 = 2131231984;
        public static final int DRAWABLE_7F0804F2 = 2131231986;
        public static final int DRAWABLE_7F0804F3 = 2131231987;
        public static final int DRAWABLE_7F0804F4 = 2131231988;
        public static final int DRAWABLE_7F0804F5 = 2131231989;
    }

    /**
     * Declaration order is not value order: the list climbs from ID_7F0A07D8 to ID_7F0A085A and
     * then restarts at ID_7F0A0052. Each constant stands alone, so the order has no effect on
     * lookups.
     */
    public static final class IdIds {
        public static final int ID_7F0A07D8 = 2131363800;
        public static final int ID_7F0A0830 = 2131363888;
        public static final int ID_7F0A0831 = 2131363889;
        public static final int ID_7F0A0832 = 2131363890;
        public static final int ID_7F0A0834 = 2131363892;
        public static final int ID_7F0A0835 = 2131363893;
        public static final int ID_7F0A084A = 2131363914;
        public static final int ID_7F0A084B = 2131363915;
        public static final int ID_7F0A085A = 2131363930;
        public static final int ID_7F0A0052 = 2131361874;
        public static final int ID_7F0A0056 = 2131361878;
        public static final int ID_7F0A0057 = 2131361879;
        public static final int ID_7F0A0069 = 2131361897;
        public static final int ID_7F0A006A = 2131361898;
        public static final int ID_7F0A009F = 2131361951;
        public static final int ID_7F0A00C8 = 2131361992;
        public static final int ID_7F0A00CB = 2131361995;
        public static final int ID_7F0A012D = 2131362093;
        public static final int ID_7F0A0252 = 2131362386;
        public static final int ID_7F0A02BD = 2131362493;
        public static final int ID_7F0A02E3 = 2131362531;
        public static final int ID_7F0A02E6 = 2131362534;
        public static final int ID_7F0A030D = 2131362573;
        public static final int ID_7F0A0325 = 2131362597;
        public static final int ID_7F0A0429 = 2131362857;
        public static final int ID_7F0A044F = 2131362895;
        public static final int ID_7F0A0450 = 2131362896;
        public static final int ID_7F0A055F = 2131363167;
        public static final int ID_7F0A0560 = 2131363168;
        public static final int ID_7F0A0573 = 2131363187;
        public static final int ID_7F0A05BF = 2131363263;
        public static final int ID_7F0A05C0 = 2131363264;
        public static final int ID_7F0A06E7 = 2131363559;
        public static final int ID_7F0A06E9 = 2131363561;
        public static final int ID_7F0A06EB = 2131363563;
    }

    public static final class IntegerIds {
        public static final int INTEGER_7F0B005D = 2131427421;
    }

    /**
     * LAYOUT_7F0D0157 and LAYOUT_7F0D0158 are consecutive values, as are 7F0D015F with 7F0D0160
     * and 7F0D0164 with 7F0D0165.
     */
    public static final class LayoutIds {
        public static final int LAYOUT_7F0D0157 = 2131558743;
        public static final int LAYOUT_7F0D0158 = 2131558744;
        public static final int LAYOUT_7F0D015F = 2131558751;
        public static final int LAYOUT_7F0D0160 = 2131558752;
        public static final int LAYOUT_7F0D0164 = 2131558756;
        public static final int LAYOUT_7F0D0165 = 2131558757;
    }

    public static final class StringIds {
        public static final int STRING_7F14042F = 2132018223;
    }

    /**
     * STYLE_7F150238 and STYLE_7F150239 are consecutive values, 2132083256 and 2132083257.
     */
    public static final class StyleIds {
        public static final int STYLE_7F150238 = 2132083256;
        public static final int STYLE_7F150239 = 2132083257;
        public static final int STYLE_7F15023B = 2132083259;
        public static final int STYLE_7F15023E = 2132083262;
        public static final int STYLE_7F150240 = 2132083264;
        public static final int STYLE_7F1503C6 = 2132083654;
        public static final int STYLE_7F1503C7 = 2132083655;
        public static final int STYLE_7F1504FE = 2132083966;
    }

    // Arrays are named by the hex id of their first attribute and their length; indices point into them.
    public static final class StyleableIds {
        /**
         * INDEX_k equals k and addresses entry k of the ten-entry STYLEABLE_01010532_10. INDEX_5
         * picks 2130969189, the value of ATTR_7F040265, and INDEX_9 picks 2130970037, the value of
         * ATTR_7F0405B5.
         */
        public static final int STYLEABLE_01010532_10_INDEX_0 = 0;
        public static final int STYLEABLE_01010532_10_INDEX_1 = 1;
        public static final int STYLEABLE_01010532_10_INDEX_2 = 2;
        public static final int STYLEABLE_01010532_10_INDEX_3 = 3;
        public static final int STYLEABLE_01010532_10_INDEX_4 = 4;
        public static final int STYLEABLE_01010532_10_INDEX_5 = 5;
        public static final int STYLEABLE_01010532_10_INDEX_6 = 6;
        public static final int STYLEABLE_01010532_10_INDEX_7 = 7;
        public static final int STYLEABLE_01010532_10_INDEX_8 = 8;
        public static final int STYLEABLE_01010532_10_INDEX_9 = 9;
        /**
         * There are twelve indices, 0 to 11, for STYLEABLE_0101019D_12. INDEX_0 picks 16843165,
         * which is 0x0101019D, the id the array is named after.
         */
        public static final int STYLEABLE_0101019D_12_INDEX_0 = 0;
        public static final int STYLEABLE_0101019D_12_INDEX_1 = 1;
        public static final int STYLEABLE_0101019D_12_INDEX_2 = 2;
        public static final int STYLEABLE_0101019D_12_INDEX_3 = 3;
        public static final int STYLEABLE_0101019D_12_INDEX_4 = 4;
        public static final int STYLEABLE_0101019D_12_INDEX_5 = 5;
        public static final int STYLEABLE_0101019D_12_INDEX_6 = 6;
        public static final int STYLEABLE_0101019D_12_INDEX_7 = 7;
        public static final int STYLEABLE_0101019D_12_INDEX_8 = 8;
        public static final int STYLEABLE_0101019D_12_INDEX_9 = 9;
        public static final int STYLEABLE_0101019D_12_INDEX_10 = 10;
        public static final int STYLEABLE_0101019D_12_INDEX_11 = 11;
        /**
         * STYLEABLE_010101A5_2 and STYLEABLE_010101A5_5 start with the same id, 16843173, so only
         * the length suffix tells their indices apart. INDEX_1 reads 16844052 from the first array
         * and 16843551 from the second.
         */
        public static final int STYLEABLE_010101A5_2_INDEX_0 = 0;
        public static final int STYLEABLE_010101A5_2_INDEX_1 = 1;
        public static final int STYLEABLE_010101A5_5_INDEX_0 = 0;
        public static final int STYLEABLE_010101A5_5_INDEX_1 = 1;
        public static final int STYLEABLE_010101A5_5_INDEX_2 = 2;
        public static final int STYLEABLE_010101A5_5_INDEX_3 = 3;
        public static final int STYLEABLE_010101A5_5_INDEX_4 = 4;
        /**
         * INDEX_1 of STYLEABLE_7F0402E4_2 picks 2130969824, the value of ATTR_7F0404E0.
         */
        public static final int STYLEABLE_7F0402E4_2_INDEX_0 = 0;
        public static final int STYLEABLE_7F0402E4_2_INDEX_1 = 1;
        /**
         * INDEX_1 to INDEX_3 of STYLEABLE_010100B3_7 pick the values of ATTR_7F0402F1,
         * ATTR_7F0402F2 and ATTR_7F0402F3, in that order.
         */
        public static final int STYLEABLE_010100B3_7_INDEX_0 = 0;
        public static final int STYLEABLE_010100B3_7_INDEX_1 = 1;
        public static final int STYLEABLE_010100B3_7_INDEX_2 = 2;
        public static final int STYLEABLE_010100B3_7_INDEX_3 = 3;
        public static final int STYLEABLE_010100B3_7_INDEX_4 = 4;
        public static final int STYLEABLE_010100B3_7_INDEX_5 = 5;
        public static final int STYLEABLE_010100B3_7_INDEX_6 = 6;
        /**
         * These are the eight indices for STYLEABLE_7F040267_8. INDEX_0 picks 2130969191, the
         * value of ATTR_7F040267.
         */
        public static final int STYLEABLE_7F040267_8_INDEX_0 = 0;
        public static final int STYLEABLE_7F040267_8_INDEX_1 = 1;
        public static final int STYLEABLE_7F040267_8_INDEX_2 = 2;
        public static final int STYLEABLE_7F040267_8_INDEX_3 = 3;
        public static final int STYLEABLE_7F040267_8_INDEX_4 = 4;
        public static final int STYLEABLE_7F040267_8_INDEX_5 = 5;
        public static final int STYLEABLE_7F040267_8_INDEX_6 = 6;
        public static final int STYLEABLE_7F040267_8_INDEX_7 = 7;
        /**
         * Each array lists its ids in ascending order, and that order fixes every index: here
         * 2130968627 sits at position 3 because three smaller ids precede it. Inserting an id
         * shifts everything after it, so the INDEX constants of that array must be renumbered at
         * the same time.
         */
        public static final int[] STYLEABLE_010101A5_5 = {16843173, 16843551, 16844359, 2130968627, 2130969317};
        /**
         * Holds the values of ATTR_7F0402E4 and ATTR_7F0404E0 in ascending order; the array is
         * named after the first of them.
         */
        public static final int[] STYLEABLE_7F0402E4_2 = {2130969316, 2130969824};
        public static final int[] STYLEABLE_010100B3_7 = {16842931, 2130969329, 2130969330, 2130969331, 2130969380, 2130969390, 2130969391};
        public static final int[] STYLEABLE_7F040267_8 = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        public static final int[] STYLEABLE_01010532_10 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
        public static final int[] STYLEABLE_0101019D_12 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static final int[] STYLEABLE_010101A5_2 = {16843173, 16844052};
    }
}
