/*
 * Holds integer identifiers split into nested classes by kind (attributes, booleans, dimensions,
 * drawables, ids, layouts, menus, themes and styles), plus Styleable arrays that gather several
 * attribute values together. Each scalar constant is named after the hexadecimal form of its own
 * value, and every value in one nested class shares the same second byte. Each Styleable array is
 * followed by int constants giving the position of each of its elements, so an array and its index
 * constants must be edited together. Some array elements equal Attr constants, which links the two
 * classes by value only.
 */
package unnamed;

/**
 * Application Resources.
 */
public final class AppResources {

    /**
     * The attr.
     */
    public static final class Attr {

        /**
         * Each name ends in the hexadecimal form of its value, so 0x7f040033 is 2130968627. These
         * are compile-time constants, so Java copies them into any class that reads them, and a
         * changed value takes effect there only after that class is recompiled.
         */
        public static final int attr_7f040033 = 2130968627;
        public static final int attr_7f040265 = 2130969189;
        public static final int attr_7f040267 = 2130969191;
        public static final int attr_7f040268 = 2130969192;
        public static final int attr_7f04026a = 2130969194;
        public static final int attr_7f04026b = 2130969195;
        public static final int attr_7f04026c = 2130969196;
        public static final int attr_7f04026d = 2130969197;
        public static final int attr_7f04026f = 2130969199;
        public static final int attr_7f040270 = 2130969200;
        public static final int attr_7f040271 = 2130969201;
        /**
         * 2130970037 is also the last element of Styleable.styleable_7f0405b5, and its hex form,
         * 7f0405b5, is that array's own name.
         */
        public static final int attr_7f0405b5 = 2130970037;
    }

    /**
     * The bool.
     */
    public static final class Bool {

        /**
         * Every value in this class has 0x06 as its second byte, where Attr uses 0x04: 0x7f060020
         * = 0x7f000000 (2130706432) + 0x060000 (393216) + 0x20 (32) = 2131099680.
         */
        public static final int bool_7f060020 = 2131099680;
        public static final int bool_7f060021 = 2131099681;
        /**
         * Values jump here from 0x7f060021 to 0x7f060585, so neighbouring fields need not hold
         * neighbouring numbers.
         */
        public static final int bool_7f060585 = 2131101061;
        public static final int bool_7f060586 = 2131101062;
    }

    /**
     * The dimen.
     */
    public static final class Dimen {

        /**
         * Dimensions form two unbroken runs, 0x7f0700c5 to 0x7f0700cb (7 values) and 0x7f070459 to
         * 0x7f070467 (15 values), with each value one more than the field before it.
         */
        public static final int dimen_7f0700c5 = 2131165381;
        public static final int dimen_7f0700c6 = 2131165382;
        public static final int dimen_7f0700c7 = 2131165383;
        public static final int dimen_7f0700c8 = 2131165384;
        public static final int dimen_7f0700c9 = 2131165385;
        public static final int dimen_7f0700ca = 2131165386;
        public static final int dimen_7f0700cb = 2131165387;
        public static final int dimen_7f070459 = 2131166297;
        public static final int dimen_7f07045a = 2131166298;
        public static final int dimen_7f07045b = 2131166299;
        public static final int dimen_7f07045c = 2131166300;
        public static final int dimen_7f07045d = 2131166301;
        public static final int dimen_7f07045e = 2131166302;
        public static final int dimen_7f07045f = 2131166303;
        public static final int dimen_7f070460 = 2131166304;
        public static final int dimen_7f070461 = 2131166305;
        public static final int dimen_7f070462 = 2131166306;
        public static final int dimen_7f070463 = 2131166307;
        public static final int dimen_7f070464 = 2131166308;
        public static final int dimen_7f070465 = 2131166309;
        public static final int dimen_7f070466 = 2131166310;
        public static final int dimen_7f070467 = 2131166311;
    }

    /**
     * The drawable.
     */
    public static final class Drawable2 {

        /**
         * The second byte 0x08 marks this group, so 0x7f0804e9 is 2131231977.
         */
        public static final int drawable_7f0804e9 = 2131231977;
        public static final int drawable_7f0804ea = 2131231978;
        public static final int drawable_7f0804eb = 2131231979;
        public static final int drawable_7f0804ec = 2131231980;
        public static final int drawable_7f0804ed = 2131231981;
        public static final int drawable_7f0804ee = 2131231982;
        public static final int drawable_7f0804ef = 2131231983;
        public static final int drawable_7f0804f0 = 2131231984;
        /**
         * No field holds 0x7f0804f1, so the value steps by two here, from 2131231984 to
         * 2131231986.
         */
        public static final int drawable_7f0804f2 = 2131231986;
        public static final int drawable_7f0804f3 = 2131231987;
        public static final int drawable_7f0804f4 = 2131231988;
        public static final int drawable_7f0804f5 = 2131231989;
    }

    /**
     * The id.
     */
    public static final class Id {

        /**
         * Ids 0x7f0a001c through 0x7f0a003c form an unbroken run of 33 values, 2131361820 to
         * 2131361852, and the fields after it are spread out.
         */
        public static final int id_7f0a001c = 2131361820;
        public static final int id_7f0a001d = 2131361821;
        public static final int id_7f0a001e = 2131361822;
        public static final int id_7f0a001f = 2131361823;
        public static final int id_7f0a0020 = 2131361824;
        public static final int id_7f0a0021 = 2131361825;
        public static final int id_7f0a0022 = 2131361826;
        public static final int id_7f0a0023 = 2131361827;
        public static final int id_7f0a0024 = 2131361828;
        public static final int id_7f0a0025 = 2131361829;
        public static final int id_7f0a0026 = 2131361830;
        public static final int id_7f0a0027 = 2131361831;
        public static final int id_7f0a0028 = 2131361832;
        public static final int id_7f0a0029 = 2131361833;
        public static final int id_7f0a002a = 2131361834;
        public static final int id_7f0a002b = 2131361835;
        public static final int id_7f0a002c = 2131361836;
        public static final int id_7f0a002d = 2131361837;
        public static final int id_7f0a002e = 2131361838;
        public static final int id_7f0a002f = 2131361839;
        public static final int id_7f0a0030 = 2131361840;
        public static final int id_7f0a0031 = 2131361841;
        public static final int id_7f0a0032 = 2131361842;
        public static final int id_7f0a0033 = 2131361843;
        public static final int id_7f0a0034 = 2131361844;
        public static final int id_7f0a0035 = 2131361845;
        public static final int id_7f0a0036 = 2131361846;
        public static final int id_7f0a0037 = 2131361847;
        public static final int id_7f0a0038 = 2131361848;
        public static final int id_7f0a0039 = 2131361849;
        public static final int id_7f0a003a = 2131361850;
        public static final int id_7f0a003b = 2131361851;
        public static final int id_7f0a003c = 2131361852;
        public static final int id_7f0a0052 = 2131361874;
        public static final int id_7f0a0056 = 2131361878;
        public static final int id_7f0a0057 = 2131361879;
        public static final int id_7f0a0069 = 2131361897;
        public static final int id_7f0a006a = 2131361898;
        public static final int id_7f0a009f = 2131361951;
        public static final int id_7f0a00c8 = 2131361992;
        public static final int id_7f0a012d = 2131362093;
        public static final int id_7f0a0224 = 2131362340;
        public static final int id_7f0a02bd = 2131362493;
        public static final int id_7f0a02e3 = 2131362531;
        public static final int id_7f0a02e6 = 2131362534;
        public static final int id_7f0a030d = 2131362573;
        public static final int id_7f0a0325 = 2131362597;
        public static final int id_7f0a044f = 2131362895;
        public static final int id_7f0a0450 = 2131362896;
        public static final int id_7f0a0560 = 2131363168;
        public static final int id_7f0a0573 = 2131363187;
        public static final int id_7f0a05bf = 2131363263;
        public static final int id_7f0a05c0 = 2131363264;
        public static final int id_7f0a06e9 = 2131363561;
        public static final int id_7f0a06eb = 2131363563;
        public static final int id_7f0a0825 = 2131363877;
        public static final int id_7f0a0826 = 2131363878;
        public static final int id_7f0a0827 = 2131363879;
        public static final int id_7f0a0828 = 2131363880;
        public static final int id_7f0a082d = 2131363885;
        public static final int id_7f0a0830 = 2131363888;
        public static final int id_7f0a0831 = 2131363889;
        public static final int id_7f0a0832 = 2131363890;
        public static final int id_7f0a0834 = 2131363892;
        public static final int id_7f0a0835 = 2131363893;
        public static final int id_7f0a084a = 2131363914;
        public static final int id_7f0a084b = 2131363915;
    }

    /**
     * The layout.
     */
    public static final class Layout2 {

        /**
         * The only field in this class, 0x7f0b005d is 2131427421, and its second byte 0x0b sets it
         * apart from Id's 0x0a.
         */
        public static final int layout_7f0b005d = 2131427421;
    }

    /**
     * The menu.
     */
    public static final class Menu2 {

        /**
         * Menu values carry 0x0d as their second byte; 0x0c is not used by any class here.
         */
        public static final int menu_7f0d0045 = 2131558469;
        public static final int menu_7f0d0157 = 2131558743;
        public static final int menu_7f0d0158 = 2131558744;
        public static final int menu_7f0d015f = 2131558751;
        public static final int menu_7f0d0160 = 2131558752;
        public static final int menu_7f0d0164 = 2131558756;
        public static final int menu_7f0d0165 = 2131558757;
    }

    /**
     * The theme.
     */
    public static final class Theme {

        /**
         * 0x7f14042f is 2132018223, and Theme and Style values differ in the second byte, 0x14
         * against 0x15.
         */
        public static final int theme_7f14042f = 2132018223;
    }

    /**
     * The style.
     */
    public static final class Style {

        /**
         * 0x7f150238 = 2130706432 + 0x150000 (1376256) + 0x238 (568) = 2132083256.
         */
        public static final int style_7f150238 = 2132083256;
        public static final int style_7f150239 = 2132083257;
        public static final int style_7f15023b = 2132083259;
        public static final int style_7f15023e = 2132083262;
        public static final int style_7f150240 = 2132083264;
        public static final int style_7f1503c6 = 2132083654;
        public static final int style_7f1503c7 = 2132083655;
    }

    /**
     * The styleable.
     */
    public static final class Styleable {

        /**
         * Each array lists its values in ascending order, and the int constants after it give each
         * element's position. Each index name ends in the hex of the element it points to, for
         * example 0x010101a5 = 16843173 at position 0. Inserting or reordering elements means
         * renumbering every index constant of that array.
         */
        public static final int[] styleable_7f0402e5 = new int[]{
                16843173,
                16843551,
                16844359,
                2130968627,
                2130969317,
        };

        /**
         * styleable_7f0402e5[styleable_7f0402e5_010101a5] reads 16843173 because this index is 0.
         */
        public static final int styleable_7f0402e5_010101a5 = 0;
        public static final int styleable_7f0402e5_0101031f = 1;
        public static final int styleable_7f0402e5_01010647 = 2;
        /**
         * Position 3 holds 2130968627, the same value as Attr.attr_7f040033, so the array refers
         * to that attribute by value and not by field.
         */
        public static final int styleable_7f0402e5_7f040033 = 3;
        /**
         * The last element, 2130969317, is 0x7f0402e5, the array's own name, so this index name
         * repeats the array name.
         */
        public static final int styleable_7f0402e5_7f0402e5 = 4;

        /**
         * Holds eight consecutive values, 0x7f040267 through 0x7f04026e. Six of them match Attr
         * fields, while 0x7f040269 and 0x7f04026e appear only here.
         */
        public static final int[] styleable_7f04026e = new int[]{
                2130969191,
                2130969192,
                2130969193,
                2130969194,
                2130969195,
                2130969196,
                2130969197,
                2130969198,
        };

        public static final int styleable_7f04026e_7f040267 = 0;
        public static final int styleable_7f04026e_7f040268 = 1;
        /**
         * Index 2 reads 2130969193, which is 0x7f040269.
         */
        public static final int styleable_7f04026e_7f040269 = 2;
        public static final int styleable_7f04026e_7f04026a = 3;
        public static final int styleable_7f04026e_7f04026b = 4;
        public static final int styleable_7f04026e_7f04026c = 5;
        public static final int styleable_7f04026e_7f04026d = 6;
        public static final int styleable_7f04026e_7f04026e = 7;

        /**
         * Five values starting with 0x0101 come before five starting with 0x7f04, which keeps the
         * array ascending. For example, 16844082 is 0x01010532.
         */
        public static final int[] styleable_7f0405b5 = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969189,
                2130969199,
                2130969200,
                2130969201,
                2130970037,
        };

        public static final int styleable_7f0405b5_01010532 = 0;
        public static final int styleable_7f0405b5_01010533 = 1;
        public static final int styleable_7f0405b5_0101053f = 2;
        public static final int styleable_7f0405b5_0101056f = 3;
        public static final int styleable_7f0405b5_01010570 = 4;
        /**
         * Index 5 reads 2130969189, equal to Attr.attr_7f040265, and positions 5 through 9 all
         * match Attr fields.
         */
        public static final int styleable_7f0405b5_7f040265 = 5;
        public static final int styleable_7f0405b5_7f04026f = 6;
        public static final int styleable_7f0405b5_7f040270 = 7;
        public static final int styleable_7f0405b5_7f040271 = 8;
        public static final int styleable_7f0405b5_7f0405b5 = 9;

        /**
         * All twelve elements begin with 0x0101, and the array is named after its last one,
         * 16844051 = 0x01010513.
         */
        public static final int[] styleable_01010513 = new int[]{
                16843165,
                16843166,
                16843169,
                16843170,
                16843171,
                16843172,
                16843265,
                16843275,
                16844048,
                16844049,
                16844050,
                16844051,
        };

        /**
         * Indices run from 0 to 11 in array order, so styleable_01010513_01010513 = 11 addresses
         * the final slot.
         */
        public static final int styleable_01010513_0101019d = 0;
        public static final int styleable_01010513_0101019e = 1;
        public static final int styleable_01010513_010101a1 = 2;
        public static final int styleable_01010513_010101a2 = 3;
        public static final int styleable_01010513_010101a3 = 4;
        public static final int styleable_01010513_010101a4 = 5;
        /**
         * Position 6 holds 16843265, or 0x01010201, which shows that the suffix names the element
         * and not its position.
         */
        public static final int styleable_01010513_01010201 = 6;
        public static final int styleable_01010513_0101020b = 7;
        public static final int styleable_01010513_01010510 = 8;
        public static final int styleable_01010513_01010511 = 9;
        public static final int styleable_01010513_01010512 = 10;
        public static final int styleable_01010513_01010513 = 11;

        /**
         * The two elements are 16843173, which also opens styleable_7f0402e5, and 16844052 =
         * 0x01010514, this array's own name.
         */
        public static final int[] styleable_01010514 = new int[]{
                16843173,
                16844052,
        };

        public static final int styleable_01010514_010101a5 = 0;
        public static final int styleable_01010514_01010514 = 1;
    }
}
