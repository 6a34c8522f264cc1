/*
 * Holds fixed integer constants in ten nested holder classes, all public static final, so callers
 * read them by class and name without creating instances. Only Styleable holds arrays as well; its
 * small index constants run from 0 in separate groups whose sizes match those arrays, and several
 * Attr values reappear as entries inside them.
 */
package unnamed;

public final class ResourceIds13 {
    /**
     * Values here are repeated verbatim in Styleable arrays: attrA is groupA's fourth entry, attrB
     * and attrI through attrL sit in groupP, and attrC through attrH sit in groupG, so changing a
     * value here without the matching array entry breaks that match.
     */
    public static final class Attr {
        public static final int attrA = 2130968627;
        public static final int attrB = 2130969189;
        public static final int attrC = 2130969191;
        public static final int attrD = 2130969192;
        public static final int attrE = 2130969194;
        public static final int attrF = 2130969195;
        public static final int attrG = 2130969196;
        public static final int attrH = 2130969197;
        public static final int attrI = 2130969199;
        public static final int attrJ = 2130969200;
        public static final int attrK = 2130969201;
        public static final int attrL = 2130970037;
    }

    public static final class Bool {
        public static final int boolA = 2131101061;
        public static final int boolB = 2131101062;
        public static final int boolC = 2131101113;
        public static final int boolD = 2131101123;
    }

    /**
     * dimenA through dimenG and dimenH through dimenV each form a run of consecutive values, with
     * a gap between the two runs.
     */
    public static final class Dimen {
        public static final int dimenA = 2131165381;
        public static final int dimenB = 2131165382;
        public static final int dimenC = 2131165383;
        public static final int dimenD = 2131165384;
        public static final int dimenE = 2131165385;
        public static final int dimenF = 2131165386;
        public static final int dimenG = 2131165387;
        public static final int dimenH = 2131166297;
        public static final int dimenI = 2131166298;
        public static final int dimenJ = 2131166299;
        public static final int dimenK = 2131166300;
        public static final int dimenL = 2131166301;
        public static final int dimenM = 2131166302;
        public static final int dimenN = 2131166303;
        public static final int dimenO = 2131166304;
        public static final int dimenP = 2131166305;
        public static final int dimenQ = 2131166306;
        public static final int dimenR = 2131166307;
        public static final int dimenS = 2131166308;
        public static final int dimenT = 2131166309;
        public static final int dimenU = 2131166310;
        public static final int dimenV = 2131166311;
    }

    /**
     * Values rise by one from drawableA to drawableH, skip one value, then continue by one to
     * drawableL.
     */
    public static final class Drawable2 {
        public static final int drawableA = 2131231977;
        public static final int drawableB = 2131231978;
        public static final int drawableC = 2131231979;
        public static final int drawableD = 2131231980;
        public static final int drawableE = 2131231981;
        public static final int drawableF = 2131231982;
        public static final int drawableG = 2131231983;
        public static final int drawableH = 2131231984;
        public static final int drawableI = 2131231986;
        public static final int drawableJ = 2131231987;
        public static final int drawableK = 2131231988;
        public static final int drawableL = 2131231989;
    }

    /**
     * Declaration order is not value order: idUpperA and idUpperB come first yet hold the largest
     * values here, above idZ, so code should not assume these constants ascend.
     */
    public static final class Id {
        public static final int idUpperA = 2131363914;
        public static final int idUpperB = 2131363915;
        public static final int idA = 2131361874;
        public static final int idB = 2131361878;
        public static final int idC = 2131361879;
        public static final int idD = 2131361897;
        public static final int idE = 2131361898;
        public static final int idF = 2131361951;
        public static final int idG = 2131361992;
        public static final int idH = 2131362093;
        public static final int idI = 2131362493;
        public static final int idJ = 2131362531;
        public static final int idK = 2131362534;
        public static final int idL = 2131362573;
        public static final int idM = 2131362597;
        public static final int idN = 2131362895;
        public static final int idO = 2131362896;
        public static final int idP = 2131363168;
        public static final int idQ = 2131363187;
        public static final int idR = 2131363263;
        public static final int idS = 2131363264;
        public static final int idT = 2131363561;
        public static final int idU = 2131363563;
        public static final int idV = 2131363888;
        public static final int idW = 2131363889;
        public static final int idX = 2131363890;
        public static final int idY = 2131363892;
        public static final int idZ = 2131363893;
    }

    public static final class Layout2 {
        public static final int layoutA = 2131427421;
    }

    public static final class Menu2 {
        public static final int menuA = 2131558743;
        public static final int menuB = 2131558744;
        public static final int menuC = 2131558751;
        public static final int menuD = 2131558752;
        public static final int menuE = 2131558756;
        public static final int menuF = 2131558757;
    }

    public static final class Raw {
        public static final int rawA = 2132018223;
    }

    public static final class Style {
        public static final int styleA = 2132083256;
        public static final int styleB = 2132083257;
        public static final int styleC = 2132083259;
        public static final int styleD = 2132083262;
        public static final int styleE = 2132083264;
        public static final int styleF = 2132083654;
        public static final int styleG = 2132083655;
    }

    /**
     * Each index run restarts at 0 and its length equals one array's length: twelve indexes
     * (styleableUpperB to styleableUpperM) for groupUpperA, two for groupUpperN, five for groupA,
     * eight for groupG and ten for groupP, so equal values across runs are expected.
     */
    public static final class Styleable {
        /**
         * The twelve indexes here run 0 to 11 with no gap, covering every position of groupUpperA.
         */
        public static final int styleableUpperB = 0;
        public static final int styleableUpperC = 1;
        public static final int styleableUpperD = 2;
        public static final int styleableUpperE = 3;
        public static final int styleableUpperF = 4;
        public static final int styleableUpperG = 5;
        public static final int styleableUpperH = 6;
        public static final int styleableUpperI = 7;
        public static final int styleableUpperJ = 8;
        public static final int styleableUpperK = 9;
        public static final int styleableUpperL = 10;
        public static final int styleableUpperM = 11;
        /**
         * Second run restarts at 0; its two values cover both entries of groupUpperN.
         */
        public static final int styleableUpperO = 0;
        public static final int styleableUpperP = 1;
        /**
         * Positions 0 to 4 match groupA's five entries; position 3, styleableE, is where groupA
         * holds attrA's value.
         */
        public static final int styleableB = 0;
        public static final int styleableC = 1;
        public static final int styleableD = 2;
        public static final int styleableE = 3;
        public static final int styleableF = 4;
        /**
         * Positions 0 to 7 match groupG's eight entries; the entries at positions 2 and 7 have no
         * Attr constant.
         */
        public static final int styleableH = 0;
        public static final int styleableI = 1;
        public static final int styleableJ = 2;
        public static final int styleableK = 3;
        public static final int styleableL = 4;
        public static final int styleableM = 5;
        public static final int styleableN = 6;
        public static final int styleableO = 7;
        /**
         * Positions 0 to 9 match groupP's ten entries; positions 5 to 9 hold attrB, attrI, attrJ,
         * attrK and attrL in that order.
         */
        public static final int styleableQ = 0;
        public static final int styleableR = 1;
        public static final int styleableS = 2;
        public static final int styleableT = 3;
        public static final int styleableU = 4;
        public static final int styleableV = 5;
        public static final int styleableW = 6;
        public static final int styleableX = 7;
        public static final int styleableY = 8;
        public static final int styleableZ = 9;
        /**
         * Each array lists its values in ascending order, and final fixes only the array
         * reference: its elements can still be overwritten, and any write is seen by every class
         * reading the same array.
         */
        public static final int[] groupA = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969317};
        public static final int[] groupG = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        public static final int[] groupP = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
        public static final int[] groupUpperA = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * groupUpperN shares its first value, 16843173, with groupA's first entry.
         */
        public static final int[] groupUpperN = new int[]{16843173, 16844052};
    }
}
