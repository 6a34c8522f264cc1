/*
 * Maps resource names to integer identifiers, with one nested class per resource kind and field
 * names made of a letter or a letter and a digit. Every scalar field is a static final int set to
 * a literal, so Java treats it as a compile-time constant and copies its value into each class
 * that reads it. A changed value here only takes effect in those classes once they are recompiled.
 * The one non-constant is styleable.a, an array built at class initialization from two literals
 * and three attr constants; styleable's other fields are positions into that array.
 */
package unnamed;

/**
 * Holds nothing but nested classes, so every lookup names the kind first, as in R2.attr.a.
 */
public final class R2 {
    /**
     * Nineteen attribute identifiers. a and b are adjacent values, and after a gap c through s run
     * in steps of one from 2130969514 to 2130969530. a, b and f are reused inside styleable.a, so
     * renumbering them also changes that array.
     */
    public static final class attr {
        public static final int a = 2130969134;
        public static final int b = 2130969135;
        public static final int c = 2130969514;
        public static final int d = 2130969515;
        public static final int e = 2130969516;
        public static final int f = 2130969517;
        public static final int g = 2130969518;
        public static final int h = 2130969519;
        public static final int i = 2130969520;
        public static final int j = 2130969521;
        public static final int k = 2130969522;
        public static final int l = 2130969523;
        public static final int m = 2130969524;
        public static final int n = 2130969525;
        public static final int o = 2130969526;
        public static final int p = 2130969527;
        public static final int q = 2130969528;
        public static final int r = 2130969529;
        public static final int s = 2130969530;
    }

    /**
     * Only one boolean identifier is defined.
     */
    public static final class bool {
        public static final int a = 2131034118;
    }

    /**
     * Seventeen color identifiers, a through q, each exactly one more than the field before it: a
     * is 2131100987 and q is 2131101003.
     */
    public static final class color {
        public static final int a = 2131100987;
        public static final int b = 2131100988;
        public static final int c = 2131100989;
        public static final int d = 2131100990;
        public static final int e = 2131100991;
        public static final int f = 2131100992;
        public static final int g = 2131100993;
        public static final int h = 2131100994;
        public static final int i = 2131100995;
        public static final int j = 2131100996;
        public static final int k = 2131100997;
        public static final int l = 2131100998;
        public static final int m = 2131100999;
        public static final int n = 2131101000;
        public static final int o = 2131101001;
        public static final int p = 2131101002;
        public static final int q = 2131101003;
    }

    /**
     * a to d run from 2131166072 to 2131166075, then e starts at 2131166079. That leaves three
     * values between d and e with no field here. e to t continue in steps of one up to 2131166094.
     */
    public static final class dimen {
        public static final int a = 2131166072;
        public static final int b = 2131166073;
        public static final int c = 2131166074;
        public static final int d = 2131166075;
        public static final int e = 2131166079;
        public static final int f = 2131166080;
        public static final int g = 2131166081;
        public static final int h = 2131166082;
        public static final int i = 2131166083;
        public static final int j = 2131166084;
        public static final int k = 2131166085;
        public static final int l = 2131166086;
        public static final int m = 2131166087;
        public static final int n = 2131166088;
        public static final int o = 2131166089;
        public static final int p = 2131166090;
        public static final int q = 2131166091;
        public static final int r = 2131166092;
        public static final int s = 2131166093;
        public static final int t = 2131166094;
    }

    /**
     * Drawable identifiers are listed in name order, not value order. Sorted by value, the names
     * advance like a counter: a to z, then A to Z, then the same 52 letters with suffix 0, then
     * suffix 1, then suffix 2, and finally a3 to e3. For example Z is 2131231515 and a0 is
     * 2131231516, while z1 is 2131231593 and A1 is 2131231594. Some neighbours in that sequence
     * skip values, such as M at 2131231473 and N at 2131231475, or e at 2131231352 and f at
     * 2131231407.
     */
    public static final class drawable {
        public static final int A = 2131231428;
        public static final int A0 = 2131231542;
        public static final int A1 = 2131231594;
        /**
         * A2 (2131231781) directly follows z2 (2131231780), but the next name, B2, jumps to
         * 2131231909.
         */
        public static final int A2 = 2131231781;
        public static final int B = 2131231429;
        public static final int B0 = 2131231543;
        public static final int B1 = 2131231595;
        public static final int B2 = 2131231909;
        public static final int C = 2131231430;
        public static final int C0 = 2131231544;
        public static final int C1 = 2131231596;
        public static final int C2 = 2131231910;
        public static final int D = 2131231431;
        public static final int D0 = 2131231545;
        public static final int D1 = 2131231597;
        public static final int D2 = 2131231911;
        public static final int E = 2131231432;
        public static final int E0 = 2131231546;
        public static final int E1 = 2131231598;
        public static final int E2 = 2131231912;
        public static final int F = 2131231433;
        public static final int F0 = 2131231547;
        public static final int F1 = 2131231599;
        public static final int F2 = 2131231913;
        public static final int G = 2131231434;
        public static final int G0 = 2131231548;
        public static final int G1 = 2131231600;
        public static final int G2 = 2131231914;
        public static final int H = 2131231435;
        public static final int H0 = 2131231549;
        public static final int H1 = 2131231601;
        public static final int H2 = 2131231915;
        public static final int I = 2131231436;
        public static final int I0 = 2131231550;
        public static final int I1 = 2131231602;
        public static final int I2 = 2131231916;
        public static final int J = 2131231437;
        public static final int J0 = 2131231551;
        public static final int J1 = 2131231603;
        public static final int J2 = 2131231917;
        public static final int K = 2131231438;
        public static final int K0 = 2131231552;
        public static final int K1 = 2131231604;
        public static final int K2 = 2131231918;
        /**
         * L (2131231472) is 34 above K (2131231438), the first break in the uppercase run that
         * began at A.
         */
        public static final int L = 2131231472;
        public static final int L0 = 2131231553;
        public static final int L1 = 2131231605;
        public static final int L2 = 2131231919;
        public static final int M = 2131231473;
        public static final int M0 = 2131231554;
        public static final int M1 = 2131231606;
        public static final int M2 = 2131231920;
        public static final int N = 2131231475;
        public static final int N0 = 2131231555;
        public static final int N1 = 2131231607;
        public static final int N2 = 2131231921;
        public static final int O = 2131231476;
        public static final int O0 = 2131231556;
        public static final int O1 = 2131231608;
        public static final int O2 = 2131231922;
        public static final int P = 2131231477;
        public static final int P0 = 2131231557;
        public static final int P1 = 2131231609;
        public static final int P2 = 2131231923;
        public static final int Q = 2131231478;
        public static final int Q0 = 2131231558;
        public static final int Q1 = 2131231610;
        public static final int Q2 = 2131231924;
        public static final int R = 2131231507;
        public static final int R0 = 2131231559;
        public static final int R1 = 2131231611;
        public static final int R2 = 2131231925;
        public static final int S = 2131231508;
        public static final int S0 = 2131231560;
        public static final int S1 = 2131231612;
        public static final int S2 = 2131231926;
        public static final int T = 2131231509;
        public static final int T0 = 2131231561;
        public static final int T1 = 2131231613;
        public static final int T2 = 2131231927;
        public static final int U = 2131231510;
        public static final int U0 = 2131231562;
        public static final int U1 = 2131231614;
        public static final int U2 = 2131231928;
        public static final int V = 2131231511;
        public static final int V0 = 2131231563;
        public static final int V1 = 2131231615;
        public static final int V2 = 2131231929;
        public static final int W = 2131231512;
        public static final int W0 = 2131231564;
        public static final int W1 = 2131231616;
        public static final int W2 = 2131231930;
        public static final int X = 2131231513;
        public static final int X0 = 2131231565;
        public static final int X1 = 2131231617;
        public static final int X2 = 2131231931;
        public static final int Y = 2131231514;
        public static final int Y0 = 2131231566;
        public static final int Y1 = 2131231618;
        public static final int Y2 = 2131231932;
        public static final int Z = 2131231515;
        public static final int Z0 = 2131231567;
        public static final int Z1 = 2131231619;
        public static final int Z2 = 2131231933;
        /**
         * a holds the lowest drawable value in this class, 2131231297, where the counter-like name
         * sequence starts.
         */
        public static final int a = 2131231297;
        public static final int a0 = 2131231516;
        public static final int a1 = 2131231568;
        public static final int a2 = 2131231620;
        /**
         * a3 to e3 hold the five highest drawable values, 2131231934 to 2131231938, directly after
         * Z2 at 2131231933.
         */
        public static final int a3 = 2131231934;
        public static final int b = 2131231298;
        public static final int b0 = 2131231517;
        public static final int b1 = 2131231569;
        public static final int b2 = 2131231621;
        public static final int b3 = 2131231935;
        public static final int c = 2131231335;
        public static final int c0 = 2131231518;
        public static final int c1 = 2131231570;
        public static final int c2 = 2131231622;
        public static final int c3 = 2131231936;
        public static final int d = 2131231351;
        public static final int d0 = 2131231519;
        public static final int d1 = 2131231571;
        public static final int d2 = 2131231623;
        public static final int d3 = 2131231937;
        public static final int e = 2131231352;
        public static final int e0 = 2131231520;
        public static final int e1 = 2131231572;
        public static final int e2 = 2131231624;
        public static final int e3 = 2131231938;
        public static final int f = 2131231407;
        public static final int f0 = 2131231521;
        public static final int f1 = 2131231573;
        public static final int f2 = 2131231625;
        public static final int g = 2131231408;
        public static final int g0 = 2131231522;
        public static final int g1 = 2131231574;
        public static final int g2 = 2131231626;
        public static final int h = 2131231409;
        public static final int h0 = 2131231523;
        public static final int h1 = 2131231575;
        public static final int h2 = 2131231627;
        public static final int i = 2131231410;
        public static final int i0 = 2131231524;
        public static final int i1 = 2131231576;
        public static final int i2 = 2131231628;
        public static final int j = 2131231411;
        public static final int j0 = 2131231525;
        public static final int j1 = 2131231577;
        public static final int j2 = 2131231629;
        public static final int k = 2131231412;
        public static final int k0 = 2131231526;
        public static final int k1 = 2131231578;
        public static final int k2 = 2131231630;
        public static final int l = 2131231413;
        public static final int l0 = 2131231527;
        public static final int l1 = 2131231579;
        public static final int l2 = 2131231631;
        public static final int m = 2131231414;
        public static final int m0 = 2131231528;
        public static final int m1 = 2131231580;
        public static final int m2 = 2131231632;
        public static final int n = 2131231415;
        public static final int n0 = 2131231529;
        public static final int n1 = 2131231581;
        public static final int n2 = 2131231633;
        public static final int o = 2131231416;
        public static final int o0 = 2131231530;
        public static final int o1 = 2131231582;
        public static final int o2 = 2131231634;
        public static final int p = 2131231417;
        public static final int p0 = 2131231531;
        public static final int p1 = 2131231583;
        public static final int p2 = 2131231635;
        public static final int q = 2131231418;
        public static final int q0 = 2131231532;
        public static final int q1 = 2131231584;
        public static final int q2 = 2131231636;
        public static final int r = 2131231419;
        public static final int r0 = 2131231533;
        public static final int r1 = 2131231585;
        public static final int r2 = 2131231637;
        public static final int s = 2131231420;
        public static final int s0 = 2131231534;
        public static final int s1 = 2131231586;
        /**
         * s2 sits alone between r2 (2131231637) and t2 (2131231774), with gaps on both sides; t2
         * to z2 then run in steps of one.
         */
        public static final int s2 = 2131231767;
        public static final int t = 2131231421;
        public static final int t0 = 2131231535;
        public static final int t1 = 2131231587;
        public static final int t2 = 2131231774;
        public static final int u = 2131231422;
        public static final int u0 = 2131231536;
        public static final int u1 = 2131231588;
        public static final int u2 = 2131231775;
        public static final int v = 2131231423;
        public static final int v0 = 2131231537;
        public static final int v1 = 2131231589;
        public static final int v2 = 2131231776;
        public static final int w = 2131231424;
        public static final int w0 = 2131231538;
        public static final int w1 = 2131231590;
        public static final int w2 = 2131231777;
        public static final int x = 2131231425;
        public static final int x0 = 2131231539;
        public static final int x1 = 2131231591;
        public static final int x2 = 2131231778;
        public static final int y = 2131231426;
        public static final int y0 = 2131231540;
        public static final int y1 = 2131231592;
        public static final int y2 = 2131231779;
        public static final int z = 2131231427;
        public static final int z0 = 2131231541;
        public static final int z1 = 2131231593;
        public static final int z2 = 2131231780;
    }

    /**
     * View identifiers a to z run from 2131363018 to 2131363043. A to Z continue from 2131363044
     * to 2131363069, and a0 to i0 continue to 2131363078, so these names follow the same
     * lowercase, uppercase, then suffixed order as drawable.
     */
    public static final class id {
        public static final int A = 2131363044;
        public static final int B = 2131363045;
        public static final int C = 2131363046;
        public static final int D = 2131363047;
        public static final int E = 2131363048;
        public static final int F = 2131363049;
        public static final int G = 2131363050;
        public static final int H = 2131363051;
        public static final int I = 2131363052;
        public static final int J = 2131363053;
        public static final int K = 2131363054;
        public static final int L = 2131363055;
        public static final int M = 2131363056;
        public static final int N = 2131363057;
        public static final int O = 2131363058;
        public static final int P = 2131363059;
        public static final int Q = 2131363060;
        public static final int R = 2131363061;
        public static final int S = 2131363062;
        public static final int T = 2131363063;
        public static final int U = 2131363064;
        public static final int V = 2131363065;
        public static final int W = 2131363066;
        public static final int X = 2131363067;
        public static final int Y = 2131363068;
        public static final int Z = 2131363069;
        public static final int a = 2131363018;
        public static final int a0 = 2131363070;
        public static final int b = 2131363019;
        public static final int b0 = 2131363071;
        public static final int c = 2131363020;
        public static final int c0 = 2131363072;
        public static final int d = 2131363021;
        public static final int d0 = 2131363073;
        public static final int e = 2131363022;
        public static final int e0 = 2131363074;
        public static final int f = 2131363023;
        public static final int f0 = 2131363075;
        public static final int g = 2131363024;
        public static final int g0 = 2131363076;
        public static final int h = 2131363025;
        public static final int h0 = 2131363077;
        public static final int i = 2131363026;
        public static final int i0 = 2131363078;
        public static final int j = 2131363027;
        /**
         * j0 breaks that run: its value 2131364137 is far above i0's 2131363078.
         */
        public static final int j0 = 2131364137;
        public static final int k = 2131363028;
        public static final int l = 2131363029;
        public static final int m = 2131363030;
        public static final int n = 2131363031;
        public static final int o = 2131363032;
        public static final int p = 2131363033;
        public static final int q = 2131363034;
        public static final int r = 2131363035;
        public static final int s = 2131363036;
        public static final int t = 2131363037;
        public static final int u = 2131363038;
        public static final int v = 2131363039;
        public static final int w = 2131363040;
        public static final int x = 2131363041;
        public static final int y = 2131363042;
        public static final int z = 2131363043;
    }

    /**
     * Five consecutive identifiers, 2131427391 to 2131427395.
     */
    public static final class integer {
        public static final int a = 2131427391;
        public static final int b = 2131427392;
        public static final int c = 2131427393;
        public static final int d = 2131427394;
        public static final int e = 2131427395;
    }

    /**
     * Two layout identifiers with adjacent values.
     */
    public static final class layout {
        public static final int a = 2131492878;
        public static final int b = 2131492879;
    }

    /**
     * Fifteen mipmap identifiers, a to o, consecutive from 2131558696 to 2131558710.
     */
    public static final class mipmap {
        public static final int a = 2131558696;
        public static final int b = 2131558697;
        public static final int c = 2131558698;
        public static final int d = 2131558699;
        public static final int e = 2131558700;
        public static final int f = 2131558701;
        public static final int g = 2131558702;
        public static final int h = 2131558703;
        public static final int i = 2131558704;
        public static final int j = 2131558705;
        public static final int k = 2131558706;
        public static final int l = 2131558707;
        public static final int m = 2131558708;
        public static final int n = 2131558709;
        public static final int o = 2131558710;
    }

    public static final class string {
        public static final int A = 2132017767;
        public static final int B = 2132017768;
        public static final int C = 2132017769;
        public static final int D = 2132017770;
        public static final int E = 2132017771;
        public static final int F = 2132017772;
        public static final int G = 2132017773;
        public static final int H = 2132017774;
        public static final int I = 2132017775;
        public static final int a = 2132017626;
        public static final int b = 2132017742;
        public static final int c = 2132017743;
        public static final int d = 2132017744;
        public static final int e = 2132017745;
        public static final int f = 2132017746;
        public static final int g = 2132017747;
        public static final int h = 2132017748;
        public static final int i = 2132017749;
        public static final int j = 2132017750;
        public static final int k = 2132017751;
        public static final int l = 2132017752;
        public static final int m = 2132017753;
        public static final int n = 2132017754;
        public static final int o = 2132017755;
        public static final int p = 2132017756;
        public static final int q = 2132017757;
        public static final int r = 2132017758;
        public static final int s = 2132017759;
        public static final int t = 2132017760;
        public static final int u = 2132017761;
        public static final int v = 2132017762;
        public static final int w = 2132017763;
        public static final int x = 2132017764;
        public static final int y = 2132017765;
        public static final int z = 2132017766;
    }

    /**
     * Style identifiers fall into separate runs, so field order does not follow value order. a to
     * i are consecutive from 2132083330, l to o sit around 2132083450, j and k are 2132083568 and
     * 2132083569, and p and q are 2132083964 and 2132083965.
     */
    public static final class style {
        public static final int a = 2132083330;
        public static final int b = 2132083331;
        public static final int c = 2132083332;
        public static final int d = 2132083333;
        public static final int e = 2132083334;
        public static final int f = 2132083335;
        public static final int g = 2132083336;
        public static final int h = 2132083337;
        public static final int i = 2132083338;
        public static final int j = 2132083568;
        public static final int k = 2132083569;
        public static final int l = 2132083450;
        public static final int m = 2132083451;
        /**
         * n is 2132083453 and o is 2132083452, so in this pair the later name holds the smaller
         * value.
         */
        public static final int n = 2132083453;
        public static final int o = 2132083452;
        public static final int p = 2132083964;
        public static final int q = 2132083965;
    }

    /**
     * Pairs an attribute array with its index constants: b to f equal 0 to 4 and pick entries of a
     * by position.
     */
    public static final class styleable {
        /**
         * The five entries are the literals 16843071 and 16843072, followed by the values of
         * attr.a, attr.b and attr.f (2130969134, 2130969135 and 2130969517). The array must keep
         * at least five entries for f (4) to stay a valid index.
         */
        public static final int[] a = {16843071, 16843072, R2.attr.a, R2.attr.b, R2.attr.f};
        /**
         * b is 0 and c is 1, selecting the two literal entries.
         */
        public static final int b = 0;
        public static final int c = 1;
        /**
         * d is 2, so a[d] yields attr.a's value 2130969134; e and f likewise give attr.b and
         * attr.f.
         */
        public static final int d = 2;
        public static final int e = 3;
        public static final int f = 4;
    }
}
