/*
 * Holds integer resource identifiers sorted into nested classes by kind, from attributes, colors
 * and dimensions through layouts, strings and styles, plus StyleableRes, which pairs int arrays of
 * identifiers with index constants naming positions inside them. Every int field is a compile-time
 * constant, so code that uses one gets the value copied in when it is compiled and must be rebuilt
 * after a change here. Several AttrRes values reappear as entries of the StyleableRes arrays.
 */
package unnamed;

/**
 * Final and made only of static nested classes, so members are reached by path, such as
 * AppResources3.AttrRes.attrId1.
 */
public final class AppResources3 {

    /**
     * Values rise with the number in each name; some also sit in StyleableRes arrays, so a value
     * changed here and its array entry must change together.
     */
    public static final class AttrRes {
        /**
         * Equal to entry 3 of styleableAttrs1.
         */
        public static final int attrId1 = 0x7f040033;

        /**
         * Equal to entry 5 of styleableAttrs3.
         */
        public static final int attrId2 = 0x7f040265;

        /**
         * attrId3 to attrId8 equal entries 0, 1, 3, 4, 5 and 6 of styleableAttrs2; entries 2 and 7
         * there have no constant in this class.
         */
        public static final int attrId3 = 0x7f040267;

        public static final int attrId4 = 0x7f040268;

        public static final int attrId5 = 0x7f04026a;

        public static final int attrId6 = 0x7f04026b;

        public static final int attrId7 = 0x7f04026c;

        public static final int attrId8 = 0x7f04026d;

        /**
         * attrId9 to attrId12 equal entries 6 to 9 of styleableAttrs3.
         */
        public static final int attrId9 = 0x7f04026f;

        public static final int attrId10 = 0x7f040270;

        public static final int attrId11 = 0x7f040271;

        public static final int attrId12 = 0x7f0405b5;
    }

    public static final class ColorRes {
        public static final int colorId1 = 0x7f060585;

        public static final int colorId2 = 0x7f060586;

        public static final int colorId3 = 0x7f0605b9;

        public static final int colorId4 = 0x7f0605c3;

    }

    /**
     * Two runs of values that each step by one: dimenId1 to dimenId7, then dimenId8 to dimenId22.
     */
    public static final class DimenRes {
        public static final int dimenId1 = 0x7f0700c5;

        public static final int dimenId2 = 0x7f0700c6;

        public static final int dimenId3 = 0x7f0700c7;

        public static final int dimenId4 = 0x7f0700c8;

        public static final int dimenId5 = 0x7f0700c9;

        public static final int dimenId6 = 0x7f0700ca;

        public static final int dimenId7 = 0x7f0700cb;

        public static final int dimenId8 = 0x7f070459;

        public static final int dimenId9 = 0x7f07045a;

        public static final int dimenId10 = 0x7f07045b;

        public static final int dimenId11 = 0x7f07045c;

        public static final int dimenId12 = 0x7f07045d;

        public static final int dimenId13 = 0x7f07045e;

        public static final int dimenId14 = 0x7f07045f;

        public static final int dimenId15 = 0x7f070460;

        public static final int dimenId16 = 0x7f070461;

        public static final int dimenId17 = 0x7f070462;

        public static final int dimenId18 = 0x7f070463;

        public static final int dimenId19 = 0x7f070464;

        public static final int dimenId20 = 0x7f070465;

        public static final int dimenId21 = 0x7f070466;

        public static final int dimenId22 = 0x7f070467;

    }

    /**
     * Values step by one except for a single skipped value between drawableId8 and drawableId9.
     */
    public static final class DrawableRes {

        public static final int drawableId1 = 0x7f0804e9;

        public static final int drawableId2 = 0x7f0804ea;

        public static final int drawableId3 = 0x7f0804eb;

        public static final int drawableId4 = 0x7f0804ec;

        public static final int drawableId5 = 0x7f0804ed;

        public static final int drawableId6 = 0x7f0804ee;

        public static final int drawableId7 = 0x7f0804ef;

        public static final int drawableId8 = 0x7f0804f0;

        public static final int drawableId9 = 0x7f0804f2;

        public static final int drawableId10 = 0x7f0804f3;

        public static final int drawableId11 = 0x7f0804f4;

        public static final int drawableId12 = 0x7f0804f5;

    }

    /**
     * Values ascend with the number in each name, but with gaps of varying size.
     */
    public static final class IdRes {
        public static final int viewId1 = 0x7f0a0052;

        public static final int viewId2 = 0x7f0a0056;

        public static final int viewId3 = 0x7f0a0057;

        public static final int viewId4 = 0x7f0a0069;

        public static final int viewId5 = 0x7f0a006a;

        public static final int viewId6 = 0x7f0a009f;

        public static final int viewId7 = 0x7f0a00c8;

        public static final int viewId8 = 0x7f0a012d;

        public static final int viewId9 = 0x7f0a02bd;

        public static final int viewId10 = 0x7f0a02e3;

        public static final int viewId11 = 0x7f0a02e6;

        public static final int viewId12 = 0x7f0a030d;

        public static final int viewId13 = 0x7f0a0325;

        public static final int viewId14 = 0x7f0a044f;

        public static final int viewId15 = 0x7f0a0450;

        public static final int viewId16 = 0x7f0a0560;

        public static final int viewId17 = 0x7f0a0573;

        public static final int viewId18 = 0x7f0a05bf;

        public static final int viewId19 = 0x7f0a05c0;

        public static final int viewId20 = 0x7f0a06e9;

        public static final int viewId21 = 0x7f0a06eb;

        public static final int viewId22 = 0x7f0a0830;

        public static final int viewId23 = 0x7f0a0831;

        public static final int viewId24 = 0x7f0a0832;

        public static final int viewId25 = 0x7f0a0834;

        public static final int viewId26 = 0x7f0a0835;

        public static final int viewId27 = 0x7f0a084a;

        public static final int viewId28 = 0x7f0a084b;

    }

    public static final class IntegerRes {
        public static final int integerId1 = 0x7f0b005d;

    }

    /**
     * Values ascend and come as three adjacent pairs: layoutId1 and 2, 3 and 4, 5 and 6.
     */
    public static final class LayoutRes {
        public static final int layoutId1 = 0x7f0d0157;

        public static final int layoutId2 = 0x7f0d0158;

        public static final int layoutId3 = 0x7f0d015f;

        public static final int layoutId4 = 0x7f0d0160;

        public static final int layoutId5 = 0x7f0d0164;

        public static final int layoutId6 = 0x7f0d0165;

    }

    public static final class StringRes {
        public static final int stringId1 = 0x7f14042f;

    }

    public static final class StyleRes {
        public static final int styleId1 = 0x7f150238;

        public static final int styleId2 = 0x7f150239;

        public static final int styleId3 = 0x7f15023b;

        public static final int styleId4 = 0x7f15023e;

        public static final int styleId5 = 0x7f150240;

        public static final int styleId6 = 0x7f1503c6;

        public static final int styleId7 = 0x7f1503c7;

    }

    /**
     * Each run of index constants restarts at 0 and names positions in one of the arrays below,
     * and each run's length equals one array's length, for example the twelve from styleableIndexB
     * to styleableIndexM against the twelve entries of styleableAttrs4. Inserting or removing an
     * array entry moves every later position, so the indices naming those positions must move with
     * it.
     */
    public static final class StyleableRes {

        /**
         * Positions 0 to 11, the length of styleableAttrs4.
         */
        public static final int styleableIndexB = 0;

        public static final int styleableIndexC = 1;

        public static final int styleableIndexD = 2;

        public static final int styleableIndexE = 3;

        public static final int styleableIndexF = 4;

        public static final int styleableIndexG = 5;

        public static final int styleableIndexH = 6;

        public static final int styleableIndexI = 7;

        public static final int styleableIndexJ = 8;

        public static final int styleableIndexK = 9;

        public static final int styleableIndexL = 10;

        public static final int styleableIndexM = 11;

        /**
         * Positions 0 and 1, the length of styleableAttrs5.
         */
        public static final int styleableIndexO = 0;

        public static final int styleableIndexP = 1;

        /**
         * Positions 0 to 4, the length of styleableAttrs1; read against that array,
         * styleableIndexSmallE (3) lands on the attrId1 value.
         */
        public static final int styleableIndexSmallB = 0;

        public static final int styleableIndexSmallC = 1;

        public static final int styleableIndexSmallD = 2;

        public static final int styleableIndexSmallE = 3;

        public static final int styleableIndexSmallF = 4;

        /**
         * Positions 0 to 7, the length of styleableAttrs2; read against it, styleableIndexH2 (0)
         * lands on the attrId3 value and styleableIndexJ2 (2) on an entry with no AttrRes
         * constant.
         */
        public static final int styleableIndexH2 = 0;

        public static final int styleableIndexI2 = 1;

        public static final int styleableIndexJ2 = 2;

        public static final int styleableIndexK2 = 3;

        public static final int styleableIndexL2 = 4;

        public static final int styleableIndexM2 = 5;

        public static final int styleableIndexN2 = 6;

        public static final int styleableIndexO2 = 7;

        /**
         * Positions 0 to 9, the length of styleableAttrs3; read against it, styleableIndexV to
         * styleableIndexZ (5 to 9) land on attrId2 and then attrId9 to attrId12.
         */
        public static final int styleableIndexQ = 0;

        public static final int styleableIndexR = 1;

        public static final int styleableIndexS = 2;

        public static final int styleableIndexT = 3;

        public static final int styleableIndexU = 4;

        public static final int styleableIndexV = 5;

        public static final int styleableIndexW = 6;

        public static final int styleableIndexX = 7;

        public static final int styleableIndexY = 8;

        public static final int styleableIndexZ = 9;

        /**
         * Entries in each array here are in ascending numeric order; a new entry placed to keep
         * that order can shift later positions and the indices naming them.
         */
        public static final int[] styleableAttrs1 = new int[]{
                0x010101a5,
                0x0101031f,
                0x01010647,
                0x7f040033,
                0x7f0402e5
        };

        public static final int[] styleableAttrs2 = new int[]{
                0x7f040267,
                0x7f040268,
                0x7f040269,
                0x7f04026a,
                0x7f04026b,
                0x7f04026c,
                0x7f04026d,
                0x7f04026e
        };

        public static final int[] styleableAttrs3 = new int[]{
                0x01010532,
                0x01010533,
                0x0101053f,
                0x0101056f,
                0x01010570,
                0x7f040265,
                0x7f04026f,
                0x7f040270,
                0x7f040271,
                0x7f0405b5
        };

        public static final int[] styleableAttrs4 = new int[]{
                0x0101019d,
                0x0101019e,
                0x010101a1,
                0x010101a2,
                0x010101a3,
                0x010101a4,
                0x01010201,
                0x0101020b,
                0x01010510,
                0x01010511,
                0x01010512,
                0x01010513
        };

        /**
         * Its first entry is also the first entry of styleableAttrs1.
         */
        public static final int[] styleableAttrs5 = new int[]{
                0x010101a5,
                0x01010514
        };

    }

}
