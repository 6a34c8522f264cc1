/*
 * Holds Android resource IDs as int constants, grouped into one nested class per resource type,
 * plus styleable attribute arrays with the index constants that pick entries out of them. Each ID
 * constant is named ID_ followed by its own value in hex, so changing a value means renaming the
 * constant. The values are literals, so they match the packaged resources only while those
 * resources keep the same IDs. Within each ID class, every value starts with 0x7f followed by that
 * class's type byte, and the values are listed in ascending order.
 */
package unnamed;

public final class ResourceIds5 {

    /**
     * Drawable IDs with prefix 0x7f08; for example, ID_7F0804E9 equals 0x7f0804e9. The run skips
     * 0x7f0804f1, which has no constant in this class.
     */
    public static final class DrawableIds {
        public static final int ID_7F0804E9 = 0x7f0804e9;
        public static final int ID_7F0804EA = 0x7f0804ea;
        public static final int ID_7F0804EB = 0x7f0804eb;
        public static final int ID_7F0804EC = 0x7f0804ec;
        public static final int ID_7F0804ED = 0x7f0804ed;
        public static final int ID_7F0804EE = 0x7f0804ee;
        public static final int ID_7F0804EF = 0x7f0804ef;
        public static final int ID_7F0804F0 = 0x7f0804f0;
        public static final int ID_7F0804F2 = 0x7f0804f2;
        public static final int ID_7F0804F3 = 0x7f0804f3;
        public static final int ID_7F0804F4 = 0x7f0804f4;
        public static final int ID_7F0804F5 = 0x7f0804f5;
    }

    /**
     * Layout IDs with prefix 0x7f0d, for use wherever a layout resource ID is expected, such as
     * inflating a view.
     */
    public static final class LayoutIds {
        public static final int ID_7F0D0045 = 0x7f0d0045;
        public static final int ID_7F0D0157 = 0x7f0d0157;
        public static final int ID_7F0D0158 = 0x7f0d0158;
        public static final int ID_7F0D015F = 0x7f0d015f;
        public static final int ID_7F0D0160 = 0x7f0d0160;
        public static final int ID_7F0D0164 = 0x7f0d0164;
        public static final int ID_7F0D0165 = 0x7f0d0165;
    }

    /**
     * View IDs with prefix 0x7f0a, the largest group here. The values from 0x7f0a001c to
     * 0x7f0a003c form an unbroken run, and the rest are scattered.
     */
    public static final class IdIds {
        public static final int ID_7F0A001C = 0x7f0a001c;
        public static final int ID_7F0A001D = 0x7f0a001d;
        public static final int ID_7F0A001E = 0x7f0a001e;
        public static final int ID_7F0A001F = 0x7f0a001f;
        public static final int ID_7F0A0020 = 0x7f0a0020;
        public static final int ID_7F0A0021 = 0x7f0a0021;
        public static final int ID_7F0A0022 = 0x7f0a0022;
        public static final int ID_7F0A0023 = 0x7f0a0023;
        public static final int ID_7F0A0024 = 0x7f0a0024;
        public static final int ID_7F0A0025 = 0x7f0a0025;
        public static final int ID_7F0A0026 = 0x7f0a0026;
        public static final int ID_7F0A0027 = 0x7f0a0027;
        public static final int ID_7F0A0028 = 0x7f0a0028;
        public static final int ID_7F0A0029 = 0x7f0a0029;
        public static final int ID_7F0A002A = 0x7f0a002a;
        public static final int ID_7F0A002B = 0x7f0a002b;
        public static final int ID_7F0A002C = 0x7f0a002c;
        public static final int ID_7F0A002D = 0x7f0a002d;
        public static final int ID_7F0A002E = 0x7f0a002e;
        public static final int ID_7F0A002F = 0x7f0a002f;
        public static final int ID_7F0A0030 = 0x7f0a0030;
        public static final int ID_7F0A0031 = 0x7f0a0031;
        public static final int ID_7F0A0032 = 0x7f0a0032;
        public static final int ID_7F0A0033 = 0x7f0a0033;
        public static final int ID_7F0A0034 = 0x7f0a0034;
        public static final int ID_7F0A0035 = 0x7f0a0035;
        public static final int ID_7F0A0036 = 0x7f0a0036;
        public static final int ID_7F0A0037 = 0x7f0a0037;
        public static final int ID_7F0A0038 = 0x7f0a0038;
        public static final int ID_7F0A0039 = 0x7f0a0039;
        public static final int ID_7F0A003A = 0x7f0a003a;
        public static final int ID_7F0A003B = 0x7f0a003b;
        public static final int ID_7F0A003C = 0x7f0a003c;
        public static final int ID_7F0A0052 = 0x7f0a0052;
        public static final int ID_7F0A0056 = 0x7f0a0056;
        public static final int ID_7F0A0057 = 0x7f0a0057;
        public static final int ID_7F0A0069 = 0x7f0a0069;
        public static final int ID_7F0A006A = 0x7f0a006a;
        public static final int ID_7F0A009F = 0x7f0a009f;
        public static final int ID_7F0A00C8 = 0x7f0a00c8;
        public static final int ID_7F0A00CB = 0x7f0a00cb;
        public static final int ID_7F0A012D = 0x7f0a012d;
        public static final int ID_7F0A0224 = 0x7f0a0224;
        public static final int ID_7F0A0252 = 0x7f0a0252;
        public static final int ID_7F0A02BD = 0x7f0a02bd;
        public static final int ID_7F0A02E3 = 0x7f0a02e3;
        public static final int ID_7F0A02E6 = 0x7f0a02e6;
        public static final int ID_7F0A030D = 0x7f0a030d;
        public static final int ID_7F0A0325 = 0x7f0a0325;
        public static final int ID_7F0A0429 = 0x7f0a0429;
        public static final int ID_7F0A044F = 0x7f0a044f;
        public static final int ID_7F0A0450 = 0x7f0a0450;
        public static final int ID_7F0A055F = 0x7f0a055f;
        public static final int ID_7F0A0560 = 0x7f0a0560;
        public static final int ID_7F0A0573 = 0x7f0a0573;
        public static final int ID_7F0A05BF = 0x7f0a05bf;
        public static final int ID_7F0A05C0 = 0x7f0a05c0;
        public static final int ID_7F0A06E7 = 0x7f0a06e7;
        public static final int ID_7F0A06E9 = 0x7f0a06e9;
        public static final int ID_7F0A06EB = 0x7f0a06eb;
        public static final int ID_7F0A07D8 = 0x7f0a07d8;
        public static final int ID_7F0A0825 = 0x7f0a0825;
        public static final int ID_7F0A0826 = 0x7f0a0826;
        public static final int ID_7F0A0827 = 0x7f0a0827;
        public static final int ID_7F0A0828 = 0x7f0a0828;
        public static final int ID_7F0A082D = 0x7f0a082d;
        public static final int ID_7F0A0830 = 0x7f0a0830;
        public static final int ID_7F0A0831 = 0x7f0a0831;
        public static final int ID_7F0A0832 = 0x7f0a0832;
        public static final int ID_7F0A0834 = 0x7f0a0834;
        public static final int ID_7F0A0835 = 0x7f0a0835;
        public static final int ID_7F0A084A = 0x7f0a084a;
        public static final int ID_7F0A084B = 0x7f0a084b;
        public static final int ID_7F0A085A = 0x7f0a085a;
    }

    /**
     * Plural resource IDs with prefix 0x7f14, for strings that vary with a quantity.
     */
    public static final class PluralIds {
        public static final int ID_7F1400CD = 0x7f1400cd;
        public static final int ID_7F14042F = 0x7f14042f;
    }

    /**
     * Attribute IDs with prefix 0x7f04. Several of them reappear inside the StyleableIds arrays,
     * for example 0x7f040033 at index 3 of ATTRS_7F0402E5.
     */
    public static final class AttrIds {
        public static final int ID_7F040033 = 0x7f040033;
        public static final int ID_7F040197 = 0x7f040197;
        public static final int ID_7F040265 = 0x7f040265;
        public static final int ID_7F040267 = 0x7f040267;
        public static final int ID_7F040268 = 0x7f040268;
        public static final int ID_7F04026A = 0x7f04026a;
        public static final int ID_7F04026B = 0x7f04026b;
        public static final int ID_7F04026C = 0x7f04026c;
        public static final int ID_7F04026D = 0x7f04026d;
        public static final int ID_7F04026F = 0x7f04026f;
        public static final int ID_7F040270 = 0x7f040270;
        public static final int ID_7F040271 = 0x7f040271;
        public static final int ID_7F0402E4 = 0x7f0402e4;
        public static final int ID_7F0402F1 = 0x7f0402f1;
        public static final int ID_7F0402F2 = 0x7f0402f2;
        public static final int ID_7F0402F3 = 0x7f0402f3;
        public static final int ID_7F040324 = 0x7f040324;
        public static final int ID_7F04032E = 0x7f04032e;
        public static final int ID_7F04032F = 0x7f04032f;
        public static final int ID_7F0404E0 = 0x7f0404e0;
        public static final int ID_7F0405B5 = 0x7f0405b5;
    }

    /**
     * Integer resource IDs with prefix 0x7f0b.
     */
    public static final class IntegerIds {
        public static final int ID_7F0B000F = 0x7f0b000f;
        public static final int ID_7F0B005D = 0x7f0b005d;
    }

    /**
     * Boolean resource IDs with prefix 0x7f06.
     */
    public static final class BoolIds {
        public static final int ID_7F060585 = 0x7f060585;
        public static final int ID_7F060586 = 0x7f060586;
        public static final int ID_7F0605B9 = 0x7f0605b9;
        public static final int ID_7F0605C3 = 0x7f0605c3;
    }

    /**
     * Dimension IDs with prefix 0x7f07, in two unbroken runs: 0x7f0700c5 to 0x7f0700cb and
     * 0x7f070459 to 0x7f070467.
     */
    public static final class DimenIds {
        public static final int ID_7F0700C5 = 0x7f0700c5;
        public static final int ID_7F0700C6 = 0x7f0700c6;
        public static final int ID_7F0700C7 = 0x7f0700c7;
        public static final int ID_7F0700C8 = 0x7f0700c8;
        public static final int ID_7F0700C9 = 0x7f0700c9;
        public static final int ID_7F0700CA = 0x7f0700ca;
        public static final int ID_7F0700CB = 0x7f0700cb;
        public static final int ID_7F070459 = 0x7f070459;
        public static final int ID_7F07045A = 0x7f07045a;
        public static final int ID_7F07045B = 0x7f07045b;
        public static final int ID_7F07045C = 0x7f07045c;
        public static final int ID_7F07045D = 0x7f07045d;
        public static final int ID_7F07045E = 0x7f07045e;
        public static final int ID_7F07045F = 0x7f07045f;
        public static final int ID_7F070460 = 0x7f070460;
        public static final int ID_7F070461 = 0x7f070461;
        public static final int ID_7F070462 = 0x7f070462;
        public static final int ID_7F070463 = 0x7f070463;
        public static final int ID_7F070464 = 0x7f070464;
        public static final int ID_7F070465 = 0x7f070465;
        public static final int ID_7F070466 = 0x7f070466;
        public static final int ID_7F070467 = 0x7f070467;
    }

    /**
     * Style IDs with prefix 0x7f15.
     */
    public static final class StyleIds {
        public static final int ID_7F150238 = 0x7f150238;
        public static final int ID_7F150239 = 0x7f150239;
        public static final int ID_7F15023B = 0x7f15023b;
        public static final int ID_7F15023E = 0x7f15023e;
        public static final int ID_7F150240 = 0x7f150240;
        public static final int ID_7F1503C6 = 0x7f1503c6;
        public static final int ID_7F1503C7 = 0x7f1503c7;
        public static final int ID_7F1504FE = 0x7f1504fe;
    }

    /**
     * Each int[] lists attribute IDs in ascending order and is named after its last element. Each
     * int constant that follows it is the position of one attribute in that array, named with the
     * array's name plus that attribute's hex value. IDs starting with 0x0101 are Android framework
     * attributes and IDs starting with 0x7f belong to the app. In a TypedArray obtained for the
     * same array, index k holds the value of the k-th attribute, so adding or removing an entry
     * means renumbering every index after it.
     */
    public static final class StyleableIds {
        /**
         * Worked example: 0x7f040033 is the fourth element, so ATTRS_7F0402E5_7F040033 is 3, and
         * 0x7f0402e5 itself is last, at index 4.
         */
        public static final int[] ATTRS_7F0402E5 = { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040033, 0x7f0402e5 };
        public static final int ATTRS_7F0402E5_010101A5 = 0;
        public static final int ATTRS_7F0402E5_0101031F = 1;
        public static final int ATTRS_7F0402E5_01010647 = 2;
        public static final int ATTRS_7F0402E5_7F040033 = 3;
        public static final int ATTRS_7F0402E5_7F0402E5 = 4;

        /**
         * Two entries: index 0 is 0x7f0402e4 and index 1 is 0x7f0404e0, and both also appear in
         * AttrIds.
         */
        public static final int[] ATTRS_7F0404E0 = { 0x7f0402e4, 0x7f0404e0 };
        public static final int ATTRS_7F0404E0_7F0402E4 = 0;
        public static final int ATTRS_7F0404E0_7F0404E0 = 1;

        /**
         * Seven entries. The single framework attribute, 0x010100b3, sorts first, so the six app
         * attributes take indices 1 to 6.
         */
        public static final int[] ATTRS_7F04032F = { 0x010100b3, 0x7f0402f1, 0x7f0402f2, 0x7f0402f3, 0x7f040324,
                0x7f04032e, 0x7f04032f };
        public static final int ATTRS_7F04032F_010100B3 = 0;
        public static final int ATTRS_7F04032F_7F0402F1 = 1;
        public static final int ATTRS_7F04032F_7F0402F2 = 2;
        public static final int ATTRS_7F04032F_7F0402F3 = 3;
        public static final int ATTRS_7F04032F_7F040324 = 4;
        public static final int ATTRS_7F04032F_7F04032E = 5;
        public static final int ATTRS_7F04032F_7F04032F = 6;

        /**
         * Eight consecutive app attributes from 0x7f040267 to 0x7f04026e, so each index equals the
         * ID minus 0x7f040267; for example, 0x7f04026b gives 4. 0x7f040269 and 0x7f04026e are
         * written as literals here and have no AttrIds constant.
         */
        public static final int[] ATTRS_7F04026E = { 0x7f040267, 0x7f040268, 0x7f040269, 0x7f04026a, 0x7f04026b,
                0x7f04026c, 0x7f04026d, 0x7f04026e };
        public static final int ATTRS_7F04026E_7F040267 = 0;
        public static final int ATTRS_7F04026E_7F040268 = 1;
        public static final int ATTRS_7F04026E_7F040269 = 2;
        public static final int ATTRS_7F04026E_7F04026A = 3;
        public static final int ATTRS_7F04026E_7F04026B = 4;
        public static final int ATTRS_7F04026E_7F04026C = 5;
        public static final int ATTRS_7F04026E_7F04026D = 6;
        public static final int ATTRS_7F04026E_7F04026E = 7;

        /**
         * Ten entries: five framework attributes at indices 0 to 4, followed by five app
         * attributes at indices 5 to 9.
         */
        public static final int[] ATTRS_7F0405B5 = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
                0x7f040265, 0x7f04026f, 0x7f040270, 0x7f040271, 0x7f0405b5 };
        public static final int ATTRS_7F0405B5_01010532 = 0;
        public static final int ATTRS_7F0405B5_01010533 = 1;
        public static final int ATTRS_7F0405B5_0101053F = 2;
        public static final int ATTRS_7F0405B5_0101056F = 3;
        public static final int ATTRS_7F0405B5_01010570 = 4;
        public static final int ATTRS_7F0405B5_7F040265 = 5;
        public static final int ATTRS_7F0405B5_7F04026F = 6;
        public static final int ATTRS_7F0405B5_7F040270 = 7;
        public static final int ATTRS_7F0405B5_7F040271 = 8;
        public static final int ATTRS_7F0405B5_7F0405B5 = 9;

        /**
         * Twelve framework attributes at indices 0 to 11; the array is named after its last ID,
         * 0x01010513.
         */
        public static final int[] ATTRS_01010513 = { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
                0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static final int ATTRS_01010513_0101019D = 0;
        public static final int ATTRS_01010513_0101019E = 1;
        public static final int ATTRS_01010513_010101A1 = 2;
        public static final int ATTRS_01010513_010101A2 = 3;
        public static final int ATTRS_01010513_010101A3 = 4;
        public static final int ATTRS_01010513_010101A4 = 5;
        public static final int ATTRS_01010513_01010201 = 6;
        public static final int ATTRS_01010513_0101020B = 7;
        public static final int ATTRS_01010513_01010510 = 8;
        public static final int ATTRS_01010513_01010511 = 9;
        public static final int ATTRS_01010513_01010512 = 10;
        public static final int ATTRS_01010513_01010513 = 11;

        /**
         * Two framework attributes. 0x010101a5 is at index 0 here, as it is in ATTRS_7F0402E5.
         */
        public static final int[] ATTRS_01010514 = { 0x010101a5, 0x01010514 };
        public static final int ATTRS_01010514_010101A5 = 0;
        public static final int ATTRS_01010514_01010514 = 1;
    }
}
