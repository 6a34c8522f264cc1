/*
 * Groups integer resource ids by kind in nested classes: styleable arrays with their index
 * constants, then single ids for styles, a theme, strings, drawables, a layout, dimensions,
 * colors, attributes and views. The int fields are compile-time constants, so classes that read
 * them hold copied values and see a change here only once they are rebuilt. The int arrays are not
 * constants and are read at run time.
 */
package unnamed;

public final class ResourceIds3 {
    /**
     * The index constants come in five runs, each restarting at 0. Their sizes, 12, 2, 5, 8 and
     * 10, equal the lengths of styleableCardAttrs, styleableTabAttrs, styleableAttrs,
     * styleableGroupAttrs and styleablePanelAttrs.
     */
    public static final class StyleableIds {
        /**
         * styleableUpperB through styleableUpperM take 0 to 11, with no styleableUpperA. That is
         * twelve values, as many as styleableCardAttrs holds.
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
         * The run restarts here: styleableUpperO and styleableUpperP are 0 and 1, two values, the
         * length of styleableTabAttrs.
         */
        public static final int styleableUpperO = 0;
        public static final int styleableUpperP = 1;
        /**
         * styleableB to styleableF are 0 to 4, five values, the length of styleableAttrs.
         */
        public static final int styleableB = 0;
        public static final int styleableC = 1;
        public static final int styleableD = 2;
        public static final int styleableE = 3;
        public static final int styleableF = 4;
        /**
         * styleableG is not declared, so this run, styleableH to styleableO, covers 0 to 7. That
         * is eight values, the length of styleableGroupAttrs.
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
         * styleableP is skipped; styleableQ to styleableZ cover 0 to 9, ten values, the length of
         * styleablePanelAttrs.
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
         * Each array lists its values in ascending numeric order, and an entry's position is its
         * index, so inserting a value raises the index of every later entry. styleableAttrs holds
         * the value of attrA at index 3.
         */
        public static final int[] styleableAttrs = {16843173, 16843551, 16844359, 2130968627, 2130969317};
        /**
         * Eight consecutive values. AttrIds repeats six of them in attrC to attrH, leaving out the
         * third and the last.
         */
        public static final int[] styleableGroupAttrs = {2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
        /**
         * attrB, attrI, attrJ, attrK and attrL repeat the sixth through tenth entries here.
         */
        public static final int[] styleablePanelAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
        public static final int[] styleableCardAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Its first value also opens styleableAttrs.
         */
        public static final int[] styleableTabAttrs = {16843173, 16844052};
    }

    public static final class StyleIds {
        /**
         * Only styleA and styleB, and styleF and styleG, are adjacent values.
         */
        public static final int styleA = 2132083256;
        public static final int styleB = 2132083257;
        public static final int styleC = 2132083259;
        public static final int styleD = 2132083262;
        public static final int styleE = 2132083264;
        public static final int styleF = 2132083654;
        public static final int styleG = 2132083655;
    }

    public static final class ThemeIds {
        public static final int themeA = 2132018223;
    }

    public static final class StringIds {
        /**
         * The six string ids form three pairs of consecutive values.
         */
        public static final int stringA = 2131558743;
        public static final int stringB = 2131558744;
        public static final int stringC = 2131558751;
        public static final int stringD = 2131558752;
        public static final int stringE = 2131558756;
        public static final int stringF = 2131558757;
    }

    public static final class DrawableIds {
        /**
         * drawableA to drawableH are consecutive. 2131231985 is not listed, and drawableI to
         * drawableL resume after it.
         */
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

    public static final class LayoutIds {
        public static final int layoutA = 2131427421;
    }

    public static final class DimenIds {
        /**
         * Two consecutive blocks: dimenA to dimenG, then dimenH to dimenV starting at a much
         * higher value.
         */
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

    public static final class ColorIds {
        /**
         * Only colorA and colorB are adjacent values.
         */
        public static final int colorA = 2131101061;
        public static final int colorB = 2131101062;
        public static final int colorC = 2131101113;
        public static final int colorD = 2131101123;
    }

    public static final class AttrIds {
        /**
         * Every value here also appears in a styleable array above, so a change on one side leaves
         * the two copies out of step.
         */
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

    public static final class ViewIds {
        public static final int viewIdUpperA = 2131363914;
        public static final int viewIdUpperB = 2131363915;
        /**
         * The lettered view ids rise in step with their letters, and viewIdUpperA and viewIdUpperB
         * lie above viewIdZ.
         */
        public static final int viewIdA = 2131361874;
        public static final int viewIdB = 2131361878;
        public static final int viewIdC = 2131361879;
        public static final int viewIdD = 2131361897;
        public static final int viewIdE = 2131361898;
        public static final int viewIdF = 2131361951;
        public static final int viewIdG = 2131361992;
        public static final int viewIdH = 2131362093;
        public static final int viewIdI = 2131362493;
        public static final int viewIdJ = 2131362531;
        public static final int viewIdK = 2131362534;
        public static final int viewIdL = 2131362573;
        public static final int viewIdM = 2131362597;
        public static final int viewIdN = 2131362895;
        public static final int viewIdO = 2131362896;
        public static final int viewIdP = 2131363168;
        public static final int viewIdQ = 2131363187;
        public static final int viewIdR = 2131363263;
        public static final int viewIdS = 2131363264;
        public static final int viewIdT = 2131363561;
        public static final int viewIdU = 2131363563;
        public static final int viewIdV = 2131363888;
        public static final int viewIdW = 2131363889;
        public static final int viewIdX = 2131363890;
        public static final int viewIdY = 2131363892;
        public static final int viewIdZ = 2131363893;
    }
}
