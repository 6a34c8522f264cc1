/*
 * Declares integer constants grouped into nested classes, plus a set of int arrays in Styleable
 * whose entries reuse many of those constants. Nothing here runs: every member is a static final
 * field, so each int constant is a compile-time constant copied into any class that reads it, and
 * changing a value only reaches callers once they are recompiled. The arrays are built once, when
 * Styleable is initialised. Styleable also pairs small index values with those arrays, and every
 * index value there is below the length of at least one of them.
 */
package unnamed;

/**
 * Holds no instance state; callers read values through the static nested classes, as in
 * Resources2.Layout2.layout5, without creating an object.
 */
public final class Resources2 {

    /**
     * Attr holds a single value, 2130772000, which none of the Styleable arrays contains.
     */
    public static final class Attr {
        public static final int attr1 = 2130772000;
    }

    /**
     * The six Drawable2 values are consecutive, 2130837508 up to 2130837513, so drawable6 equals
     * drawable1 plus 5; nothing in the code enforces that spacing, so callers should refer to each
     * value by name rather than by offset.
     */
    public static final class Drawable2 {
        public static final int drawable1 = 2130837508;
        public static final int drawable2 = 2130837509;
        public static final int drawable3 = 2130837510;
        public static final int drawable4 = 2130837511;
        public static final int drawable5 = 2130837512;
        public static final int drawable6 = 2130837513;
    }

    /**
     * Layout2 values are not in declaration order: layout1 to layout9 climb from 2130969380 to
     * 2130970037, then layout10 restarts lower at 2130968627 and climbs to 2130969331 at layout35.
     * Apart from layout4, layout14 and layout15, each value also appears in one of the Styleable
     * arrays; layout5 and layout7, for example, are the two entries of styleableArray1. Those
     * array entries are written as literals, so changing a number here leaves the matching array
     * entry unchanged.
     */
    public static final class Layout2 {
        public static final int layout1 = 2130969380;
        public static final int layout2 = 2130969390;
        public static final int layout3 = 2130969391;
        public static final int layout4 = 2130969602;
        public static final int layout5 = 2130969682;
        public static final int layout6 = 2130969717;
        public static final int layout7 = 2130969749;
        public static final int layout8 = 2130969824;
        public static final int layout9 = 2130970037;
        public static final int layout10 = 2130968627;
        public static final int layout11 = 2130968743;
        public static final int layout12 = 2130968850;
        public static final int layout13 = 2130968927;
        public static final int layout14 = 2130968983;
        public static final int layout15 = 2130969077;
        public static final int layout16 = 2130969086;
        /**
         * layout17 and layout26 to layout28 reappear in styleableArray7 together with layout9,
         * while layout18 to layout25 fill styleableArray6 in order.
         */
        public static final int layout17 = 2130969189;
        public static final int layout18 = 2130969191;
        public static final int layout19 = 2130969192;
        public static final int layout20 = 2130969193;
        public static final int layout21 = 2130969194;
        public static final int layout22 = 2130969195;
        public static final int layout23 = 2130969196;
        public static final int layout24 = 2130969197;
        public static final int layout25 = 2130969198;
        public static final int layout26 = 2130969199;
        public static final int layout27 = 2130969200;
        public static final int layout28 = 2130969201;
        public static final int layout29 = 2130969261;
        public static final int layout30 = 2130969262;
        public static final int layout31 = 2130969316;
        public static final int layout32 = 2130969317;
        public static final int layout33 = 2130969329;
        public static final int layout34 = 2130969330;
        public static final int layout35 = 2130969331;
    }

    /**
     * StringRes values ascend in declaration order; string5 to string15 are eleven consecutive
     * numbers from 2131099821 to 2131099831, and string16 to string18 run from 2131101061 to
     * 2131101063.
     */
    public static final class StringRes {
        public static final int string1 = 2131099680;
        public static final int string2 = 2131099681;
        public static final int string3 = 2131099762;
        public static final int string4 = 2131099763;
        public static final int string5 = 2131099821;
        public static final int string6 = 2131099822;
        public static final int string7 = 2131099823;
        public static final int string8 = 2131099824;
        public static final int string9 = 2131099825;
        public static final int string10 = 2131099826;
        public static final int string11 = 2131099827;
        public static final int string12 = 2131099828;
        public static final int string13 = 2131099829;
        public static final int string14 = 2131099830;
        public static final int string15 = 2131099831;
        public static final int string16 = 2131101061;
        public static final int string17 = 2131101062;
        public static final int string18 = 2131101063;
        public static final int string19 = 2131101103;
        public static final int string20 = 2131101122;
    }

    /**
     * Dimen has two consecutive runs split by dimen8 at 2131165397: dimen1 to dimen7 cover
     * 2131165381 to 2131165387, and dimen9 to dimen23 cover the fifteen values 2131166297 to
     * 2131166311.
     */
    public static final class Dimen {
        public static final int dimen1 = 2131165381;
        public static final int dimen2 = 2131165382;
        public static final int dimen3 = 2131165383;
        public static final int dimen4 = 2131165384;
        public static final int dimen5 = 2131165385;
        public static final int dimen6 = 2131165386;
        public static final int dimen7 = 2131165387;
        public static final int dimen8 = 2131165397;
        public static final int dimen9 = 2131166297;
        public static final int dimen10 = 2131166298;
        public static final int dimen11 = 2131166299;
        public static final int dimen12 = 2131166300;
        public static final int dimen13 = 2131166301;
        public static final int dimen14 = 2131166302;
        public static final int dimen15 = 2131166303;
        public static final int dimen16 = 2131166304;
        public static final int dimen17 = 2131166305;
        public static final int dimen18 = 2131166306;
        public static final int dimen19 = 2131166307;
        public static final int dimen20 = 2131166308;
        public static final int dimen21 = 2131166309;
        public static final int dimen22 = 2131166310;
        public static final int dimen23 = 2131166311;
    }

    /**
     * Mipmap values come in several runs declared out of numeric order: mipmap2 to mipmap14 run
     * from 2131231977 to 2131231989, mipmap15 to mipmap33 from 2131231152 to 2131231170, and
     * mipmap36 to mipmap40 from 2131231307 to 2131231311.
     */
    public static final class Mipmap {
        /**
         * mipmap1 is 2131231312, one more than mipmap40 at the end of this class, so the first
         * name does not hold the lowest value.
         */
        public static final int mipmap1 = 2131231312;
        public static final int mipmap2 = 2131231977;
        public static final int mipmap3 = 2131231978;
        public static final int mipmap4 = 2131231979;
        public static final int mipmap5 = 2131231980;
        public static final int mipmap6 = 2131231981;
        public static final int mipmap7 = 2131231982;
        public static final int mipmap8 = 2131231983;
        public static final int mipmap9 = 2131231984;
        public static final int mipmap10 = 2131231985;
        public static final int mipmap11 = 2131231986;
        public static final int mipmap12 = 2131231987;
        public static final int mipmap13 = 2131231988;
        public static final int mipmap14 = 2131231989;
        public static final int mipmap15 = 2131231152;
        public static final int mipmap16 = 2131231153;
        public static final int mipmap17 = 2131231154;
        public static final int mipmap18 = 2131231155;
        public static final int mipmap19 = 2131231156;
        public static final int mipmap20 = 2131231157;
        public static final int mipmap21 = 2131231158;
        public static final int mipmap22 = 2131231159;
        public static final int mipmap23 = 2131231160;
        public static final int mipmap24 = 2131231161;
        public static final int mipmap25 = 2131231162;
        public static final int mipmap26 = 2131231163;
        public static final int mipmap27 = 2131231164;
        public static final int mipmap28 = 2131231165;
        public static final int mipmap29 = 2131231166;
        public static final int mipmap30 = 2131231167;
        public static final int mipmap31 = 2131231168;
        public static final int mipmap32 = 2131231169;
        public static final int mipmap33 = 2131231170;
        public static final int mipmap34 = 2131231281;
        public static final int mipmap35 = 2131231282;
        public static final int mipmap36 = 2131231307;
        public static final int mipmap37 = 2131231308;
        public static final int mipmap38 = 2131231309;
        public static final int mipmap39 = 2131231310;
        public static final int mipmap40 = 2131231311;
    }

    /**
     * Id interleaves separate ascending runs, so neighbouring names do not hold neighbouring
     * values: id1 is 2131361846, id2 jumps to 2131363263, and id3 returns to 2131361847. From id53
     * to id79 three runs alternate instead of two, and from id80 onward the alternation goes back
     * to two runs.
     */
    public static final class Id {
        public static final int id1 = 2131361846;
        public static final int id2 = 2131363263;
        public static final int id3 = 2131361847;
        public static final int id4 = 2131363264;
        public static final int id5 = 2131361848;
        public static final int id6 = 2131363551;
        public static final int id7 = 2131361849;
        public static final int id8 = 2131363559;
        public static final int id9 = 2131361850;
        public static final int id10 = 2131363561;
        public static final int id11 = 2131361851;
        public static final int id12 = 2131363563;
        public static final int id13 = 2131361852;
        public static final int id14 = 2131363788;
        public static final int id15 = 2131361853;
        public static final int id16 = 2131363799;
        public static final int id17 = 2131361874;
        public static final int id18 = 2131363800;
        public static final int id19 = 2131361878;
        public static final int id20 = 2131363808;
        public static final int id21 = 2131361879;
        public static final int id22 = 2131363877;
        public static final int id23 = 2131361897;
        public static final int id24 = 2131363878;
        public static final int id25 = 2131361898;
        public static final int id26 = 2131363879;
        public static final int id27 = 2131361917;
        public static final int id28 = 2131363880;
        public static final int id29 = 2131361918;
        public static final int id30 = 2131363881;
        public static final int id31 = 2131361926;
        public static final int id32 = 2131363882;
        public static final int id33 = 2131361951;
        public static final int id34 = 2131363883;
        public static final int id35 = 2131361954;
        public static final int id36 = 2131363884;
        public static final int id37 = 2131361992;
        public static final int id38 = 2131363885;
        public static final int id39 = 2131361995;
        public static final int id40 = 2131363886;
        public static final int id41 = 2131362040;
        public static final int id42 = 2131363888;
        public static final int id43 = 2131362067;
        public static final int id44 = 2131363889;
        public static final int id45 = 2131362070;
        public static final int id46 = 2131363890;
        public static final int id47 = 2131362072;
        public static final int id48 = 2131363891;
        public static final int id49 = 2131362093;
        public static final int id50 = 2131363892;
        public static final int id51 = 2131362096;
        public static final int id52 = 2131363893;
        /**
         * id53 starts a lower run at 2131361820 that reaches 2131361845 at id112, just below id1;
         * with the odd names id1 to id15 it covers 2131361820 to 2131361853 without a gap.
         */
        public static final int id53 = 2131361820;
        public static final int id54 = 2131362097;
        public static final int id55 = 2131363914;
        public static final int id56 = 2131361821;
        public static final int id57 = 2131362154;
        public static final int id58 = 2131363915;
        public static final int id59 = 2131361822;
        public static final int id60 = 2131362340;
        public static final int id61 = 2131363930;
        public static final int id62 = 2131361823;
        public static final int id63 = 2131362382;
        public static final int id64 = 2131364123;
        public static final int id65 = 2131361824;
        public static final int id66 = 2131362386;
        public static final int id67 = 2131364124;
        public static final int id68 = 2131361825;
        public static final int id69 = 2131362388;
        public static final int id70 = 2131364125;
        public static final int id71 = 2131361826;
        public static final int id72 = 2131362460;
        public static final int id73 = 2131364126;
        public static final int id74 = 2131361827;
        public static final int id75 = 2131362461;
        public static final int id76 = 2131364136;
        public static final int id77 = 2131361828;
        public static final int id78 = 2131362462;
        public static final int id79 = 2131364141;
        public static final int id80 = 2131361829;
        public static final int id81 = 2131362493;
        public static final int id82 = 2131361830;
        public static final int id83 = 2131362494;
        public static final int id84 = 2131361831;
        public static final int id85 = 2131362519;
        public static final int id86 = 2131361832;
        public static final int id87 = 2131362531;
        public static final int id88 = 2131361833;
        public static final int id89 = 2131362534;
        public static final int id90 = 2131361834;
        public static final int id91 = 2131362535;
        public static final int id92 = 2131361835;
        public static final int id93 = 2131362573;
        public static final int id94 = 2131361836;
        public static final int id95 = 2131362597;
        public static final int id96 = 2131361837;
        public static final int id97 = 2131362857;
        public static final int id98 = 2131361838;
        public static final int id99 = 2131362881;
        public static final int id100 = 2131361839;
        public static final int id101 = 2131362895;
        public static final int id102 = 2131361840;
        public static final int id103 = 2131362896;
        public static final int id104 = 2131361841;
        public static final int id105 = 2131362989;
        public static final int id106 = 2131361842;
        public static final int id107 = 2131363000;
        public static final int id108 = 2131361843;
        public static final int id109 = 2131363167;
        public static final int id110 = 2131361844;
        public static final int id111 = 2131363168;
        public static final int id112 = 2131361845;
        public static final int id113 = 2131363187;
    }

    /**
     * Raw has three values with gaps between them: 2131427333, 2131427343 and 2131427421.
     */
    public static final class Raw {
        public static final int raw1 = 2131427333;
        public static final int raw2 = 2131427343;
        public static final int raw3 = 2131427421;
    }

    /**
     * In Animator2, animator1 at 2131558469 stands alone, animator2 and animator3 are consecutive
     * at 2131558566 and 2131558567, and animator4 to animator18 form a run of fifteen from
     * 2131558743 to 2131558757.
     */
    public static final class Animator2 {
        public static final int animator1 = 2131558469;
        public static final int animator2 = 2131558566;
        public static final int animator3 = 2131558567;
        public static final int animator4 = 2131558743;
        public static final int animator5 = 2131558744;
        public static final int animator6 = 2131558745;
        public static final int animator7 = 2131558746;
        public static final int animator8 = 2131558747;
        public static final int animator9 = 2131558748;
        public static final int animator10 = 2131558749;
        public static final int animator11 = 2131558750;
        public static final int animator12 = 2131558751;
        public static final int animator13 = 2131558752;
        public static final int animator14 = 2131558753;
        public static final int animator15 = 2131558754;
        public static final int animator16 = 2131558755;
        public static final int animator17 = 2131558756;
        public static final int animator18 = 2131558757;
    }

    /**
     * Style holds three groups: style1 to style7 at 2132017251 to 2132017257, style8 to style25 at
     * 2132017349 to 2132017366, and style26 alone at 2132018223.
     */
    public static final class Style {
        public static final int style1 = 2132017251;
        public static final int style2 = 2132017252;
        public static final int style3 = 2132017253;
        public static final int style4 = 2132017254;
        public static final int style5 = 2132017255;
        public static final int style6 = 2132017256;
        public static final int style7 = 2132017257;
        public static final int style8 = 2132017349;
        public static final int style9 = 2132017350;
        public static final int style10 = 2132017351;
        public static final int style11 = 2132017352;
        public static final int style12 = 2132017353;
        public static final int style13 = 2132017354;
        public static final int style14 = 2132017355;
        public static final int style15 = 2132017356;
        public static final int style16 = 2132017357;
        public static final int style17 = 2132017358;
        public static final int style18 = 2132017359;
        public static final int style19 = 2132017360;
        public static final int style20 = 2132017361;
        public static final int style21 = 2132017362;
        public static final int style22 = 2132017363;
        public static final int style23 = 2132017364;
        public static final int style24 = 2132017365;
        public static final int style25 = 2132017366;
        public static final int style26 = 2132018223;
    }

    /**
     * bool1 to bool10 run consecutively from 2132083256 to 2132083265; bool11 and bool12 form a
     * pair at 2132083654 and 2132083655, and bool13 at 2132083966 stands apart.
     */
    public static final class Bool {
        public static final int bool1 = 2132083256;
        public static final int bool2 = 2132083257;
        public static final int bool3 = 2132083258;
        public static final int bool4 = 2132083259;
        public static final int bool5 = 2132083260;
        public static final int bool6 = 2132083261;
        public static final int bool7 = 2132083262;
        public static final int bool8 = 2132083263;
        public static final int bool9 = 2132083264;
        public static final int bool10 = 2132083265;
        public static final int bool11 = 2132083654;
        public static final int bool12 = 2132083655;
        public static final int bool13 = 2132083966;
    }

    /**
     * Styleable mixes two kinds of member: int constants index1 to index60, which are small
     * positions from 0 up, and int arrays whose entries all ascend. An index can only be used with
     * an array longer than its value. index32 is 11, so of the thirteen arrays only
     * styleableArray10, with twelve entries, can take it; reading position 11 of any shorter array
     * throws ArrayIndexOutOfBoundsException.
     */
    public static final class Styleable {
        /**
         * The index values restart at 0 several times, so one value appears under many names;
         * index1 and index9 are both 3. index1 to index5 start at 3 rather than 0 and cover 3 to
         * 7.
         */
        public static final int index1 = 3;
        public static final int index2 = 4;
        public static final int index3 = 5;
        public static final int index4 = 6;
        public static final int index5 = 7;
        public static final int index6 = 0;
        public static final int index7 = 1;
        public static final int index8 = 2;
        public static final int index9 = 3;
        public static final int index10 = 4;
        public static final int index11 = 5;
        public static final int index12 = 6;
        public static final int index13 = 7;
        public static final int index14 = 8;
        public static final int index15 = 9;
        public static final int index16 = 0;
        public static final int index17 = 1;
        public static final int index18 = 2;
        public static final int index19 = 0;
        public static final int index20 = 1;
        public static final int index21 = 0;
        public static final int index22 = 1;
        public static final int index23 = 2;
        public static final int index24 = 3;
        public static final int index25 = 4;
        public static final int index26 = 5;
        public static final int index27 = 6;
        public static final int index28 = 7;
        public static final int index29 = 8;
        public static final int index30 = 9;
        public static final int index31 = 10;
        public static final int index32 = 11;
        public static final int index33 = 0;
        public static final int index34 = 1;
        public static final int index35 = 0;
        public static final int index36 = 1;
        public static final int index37 = 2;
        public static final int index38 = 3;
        public static final int index39 = 4;
        public static final int index40 = 0;
        public static final int index41 = 1;
        public static final int index42 = 0;
        public static final int index43 = 1;
        public static final int index44 = 0;
        public static final int index45 = 1;
        public static final int index46 = 0;
        /**
         * index46 to index56 do not ascend: index47 is 2 but index48 is 1, and index53 falls back
         * to 0 between index52 at 5 and index54 at 6.
         */
        public static final int index47 = 2;
        public static final int index48 = 1;
        public static final int index49 = 3;
        public static final int index50 = 2;
        public static final int index51 = 4;
        public static final int index52 = 5;
        public static final int index53 = 0;
        public static final int index54 = 6;
        public static final int index55 = 1;
        public static final int index56 = 2;
        public static final int index57 = 0;
        public static final int index58 = 0;
        public static final int index59 = 1;
        public static final int index60 = 2;
        /**
         * Each array is final only as a reference, so any code can still reassign its elements,
         * and every reader sees such a write because all of them share the one array object.
         * Entries that equal Layout2 constants are written as literals, so each array entry and
         * its named constant must be kept equal by hand.
         */
        public static final int[] styleableArray1 = {2130969682, 2130969749};
        /**
         * styleableArray2 begins with three values far below every constant declared in this
         * class, 16843173, 16843551 and 16844359, and ends with the values of layout10 and
         * layout32; because the entries ascend, the small numbers come first.
         */
        public static final int[] styleableArray2 = {16843173, 16843551, 16844359, 2130968627, 2130969317};
        public static final int[] styleableArray3 = {2130969316, 2130969824};
        public static final int[] styleableArray4 = {16842931, 2130969329, 2130969330, 2130969331, 2130969380, 2130969390, 2130969391};
        public static final int[] styleableArray5 = {2130969086};
        /**
         * styleableArray6 is exactly layout18 to layout25 in order: eight consecutive values from
         * 2130969191 to 2130969198.
         */
        public static final int[] styleableArray6 = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        /**
         * styleableArray7 has ten entries: five small values, then layout17, layout26, layout27
         * and layout28, and last layout9, whose 2130970037 is the largest value in Layout2.
         */
        public static final int[] styleableArray7 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
        public static final int[] styleableArray8 = {16842755, 16842960, 16842961};
        /**
         * styleableArray9 is styleableArray8 without its middle entry, 16842960.
         */
        public static final int[] styleableArray9 = {16842755, 16842961};
        /**
         * Only this array, with twelve entries, is long enough for index31 at 10 and index32 at
         * 11.
         */
        public static final int[] styleableArray10 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * The first entry, 16843173, is the same value that opens styleableArray2.
         */
        public static final int[] styleableArray11 = {16843173, 16844052};
        public static final int[] styleableArray12 = {2130968850, 2130969261, 2130969262};
        public static final int[] styleableArray13 = {2130968743, 2130968927, 2130969717};
    }
}
