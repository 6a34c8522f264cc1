package unnamed;

/**
 * Holds fixed int constants grouped by kind in nested classes, with a name for each value and no
 * behaviour beyond storing them. Only StyleableIds links the groups: its arrays repeat several
 * AttrIds values, and its int fields give positions within those arrays. Every int field is a
 * compile-time constant, so javac copies its value into each class that reads it, and a changed
 * value reaches a caller only after that caller is recompiled.
 */
public final class AppResources2 {
   /**
    * Eighteen values. p and q reappear as StyleableIds.a; a and n appear inside StyleableIds.d; c
    * through j make up the whole of StyleableIds.j; and b, k, l, m and r appear inside
    * StyleableIds.s. o appears in no array. A change here needs the matching array entry changed
    * too, or the two drift apart.
    */
   public static final class AttrIds {
      public static final int a = 2130968627;
      public static final int b = 2130969189;
      public static final int c = 2130969191;
      public static final int d = 2130969192;
      public static final int e = 2130969193;
      public static final int f = 2130969194;
      public static final int g = 2130969195;
      public static final int h = 2130969196;
      public static final int i = 2130969197;
      public static final int j = 2130969198;
      public static final int k = 2130969199;
      public static final int l = 2130969200;
      public static final int m = 2130969201;
      public static final int n = 2130969317;
      public static final int o = 2130969602;
      public static final int p = 2130969682;
      public static final int q = 2130969749;
      public static final int r = 2130970037;
   }

   /**
    * Three pairs of consecutive values (a and b, c and d, e and f); no StyleableIds array refers
    * to any of them.
    */
   public static final class ColorIds {
      public static final int a = 2131099680;
      public static final int b = 2131099681;
      public static final int c = 2131099762;
      public static final int d = 2131099763;
      public static final int e = 2131101061;
      public static final int f = 2131101062;
   }

   /**
    * Two consecutive runs, a to g and h to v, with field letters assigned in ascending numeric
    * order.
    */
   public static final class DimenIds {
      public static final int a = 2131165381;
      public static final int b = 2131165382;
      public static final int c = 2131165383;
      public static final int d = 2131165384;
      public static final int e = 2131165385;
      public static final int f = 2131165386;
      public static final int g = 2131165387;
      public static final int h = 2131166297;
      public static final int i = 2131166298;
      public static final int j = 2131166299;
      public static final int k = 2131166300;
      public static final int l = 2131166301;
      public static final int m = 2131166302;
      public static final int n = 2131166303;
      public static final int o = 2131166304;
      public static final int p = 2131166305;
      public static final int q = 2131166306;
      public static final int r = 2131166307;
      public static final int s = 2131166308;
      public static final int t = 2131166309;
      public static final int u = 2131166310;
      public static final int v = 2131166311;
   }

   /**
    * Two consecutive runs, a to f and g to s, lettered in ascending numeric order.
    */
   public static final class DrawableIds {
      public static final int a = 2131231307;
      public static final int b = 2131231308;
      public static final int c = 2131231309;
      public static final int d = 2131231310;
      public static final int e = 2131231311;
      public static final int f = 2131231312;
      public static final int g = 2131231977;
      public static final int h = 2131231978;
      public static final int i = 2131231979;
      public static final int j = 2131231980;
      public static final int k = 2131231981;
      public static final int l = 2131231982;
      public static final int m = 2131231983;
      public static final int n = 2131231984;
      public static final int o = 2131231985;
      public static final int p = 2131231986;
      public static final int q = 2131231987;
      public static final int r = 2131231988;
      public static final int s = 2131231989;
   }

   /**
    * Field names run a to z, then A to Z, then a0 to x0 once single letters are used up. Values
    * rise with the names: they are consecutive from a to G and from f0 to v0, with gaps elsewhere.
    */
   public static final class Ids {
      public static final int a = 2131361820;
      public static final int b = 2131361821;
      public static final int c = 2131361822;
      public static final int d = 2131361823;
      public static final int e = 2131361824;
      public static final int f = 2131361825;
      public static final int g = 2131361826;
      public static final int h = 2131361827;
      public static final int i = 2131361828;
      public static final int j = 2131361829;
      public static final int k = 2131361830;
      public static final int l = 2131361831;
      public static final int m = 2131361832;
      public static final int n = 2131361833;
      public static final int o = 2131361834;
      public static final int p = 2131361835;
      public static final int q = 2131361836;
      public static final int r = 2131361837;
      public static final int s = 2131361838;
      public static final int t = 2131361839;
      public static final int u = 2131361840;
      public static final int v = 2131361841;
      public static final int w = 2131361842;
      public static final int x = 2131361843;
      public static final int y = 2131361844;
      public static final int z = 2131361845;
      public static final int A = 2131361846;
      public static final int B = 2131361847;
      public static final int C = 2131361848;
      public static final int D = 2131361849;
      public static final int E = 2131361850;
      public static final int F = 2131361851;
      public static final int G = 2131361852;
      public static final int H = 2131361874;
      public static final int I = 2131361878;
      public static final int J = 2131361879;
      public static final int K = 2131361897;
      public static final int L = 2131361898;
      public static final int M = 2131361951;
      public static final int N = 2131361992;
      public static final int O = 2131362093;
      public static final int P = 2131362340;
      public static final int Q = 2131362382;
      public static final int R = 2131362493;
      public static final int S = 2131362519;
      public static final int T = 2131362531;
      public static final int U = 2131362534;
      public static final int V = 2131362573;
      public static final int W = 2131362597;
      public static final int X = 2131362895;
      public static final int Y = 2131362896;
      public static final int Z = 2131363168;
      public static final int a0 = 2131363187;
      public static final int b0 = 2131363263;
      public static final int c0 = 2131363264;
      public static final int d0 = 2131363561;
      public static final int e0 = 2131363563;
      public static final int f0 = 2131363877;
      public static final int g0 = 2131363878;
      public static final int h0 = 2131363879;
      public static final int i0 = 2131363880;
      public static final int j0 = 2131363881;
      public static final int k0 = 2131363882;
      public static final int l0 = 2131363883;
      public static final int m0 = 2131363884;
      public static final int n0 = 2131363885;
      public static final int o0 = 2131363886;
      public static final int p0 = 2131363887;
      public static final int q0 = 2131363888;
      public static final int r0 = 2131363889;
      public static final int s0 = 2131363890;
      public static final int t0 = 2131363891;
      public static final int u0 = 2131363892;
      public static final int v0 = 2131363893;
      public static final int w0 = 2131363914;
      public static final int x0 = 2131363915;
   }

   public static final class LayoutIds {
      public static final int a = 2131427421;
   }

   /**
    * Nine ascending values; the pairs b and c, d and e, f and g, and h and i are each adjacent.
    */
   public static final class RawIds {
      public static final int a = 2131558469;
      public static final int b = 2131558566;
      public static final int c = 2131558567;
      public static final int d = 2131558743;
      public static final int e = 2131558744;
      public static final int f = 2131558751;
      public static final int g = 2131558752;
      public static final int h = 2131558756;
      public static final int i = 2131558757;
   }

   /**
    * a to g are consecutive; h stands apart.
    */
   public static final class StringIds {
      public static final int a = 2132017251;
      public static final int b = 2132017252;
      public static final int c = 2132017253;
      public static final int d = 2132017254;
      public static final int e = 2132017255;
      public static final int f = 2132017256;
      public static final int g = 2132017257;
      public static final int h = 2132018223;
   }

   /**
    * Ascending values; a and b are adjacent, and so are f and g.
    */
   public static final class StyleIds {
      public static final int a = 2132083256;
      public static final int b = 2132083257;
      public static final int c = 2132083259;
      public static final int d = 2132083262;
      public static final int e = 2132083264;
      public static final int f = 2132083654;
      public static final int g = 2132083655;
   }

   /**
    * Pairs each int array with int fields that count positions in it from zero: a with b and c, d
    * with e to i, j with k to r, s with t to z and then A to C, D with E to P, and Q with R and S.
    * Every array is in ascending order, so adding a value in the middle shifts every later
    * position, and those fields must then be renumbered.
    */
   public static final class StyleableIds {
      /**
       * A, B and C are positions 7, 8 and 9 of array s, which has ten entries; they continue the
       * count after z even though they are declared first.
       */
      public static final int A = 7;
      public static final int B = 8;
      public static final int C = 9;
      public static final int[] D;
      public static final int E = 0;
      public static final int F = 1;
      public static final int G = 2;
      public static final int H = 3;
      public static final int I = 4;
      public static final int J = 5;
      public static final int K = 6;
      public static final int L = 7;
      public static final int M = 8;
      public static final int N = 9;
      public static final int O = 10;
      public static final int P = 11;
      public static final int[] Q;
      public static final int R = 0;
      public static final int S = 1;
      /**
       * Holds AttrIds.p and AttrIds.q; b is the position of p and c the position of q.
       */
      public static final int[] a = new int[]{2130969682, 2130969749};
      public static final int b = 0;
      public static final int c = 1;
      /**
       * Three values lower than any AttrIds constant, then AttrIds.a and AttrIds.n; e to i give
       * positions 0 to 4.
       */
      public static final int[] d = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969317};
      public static final int e = 0;
      public static final int f = 1;
      public static final int g = 2;
      public static final int h = 3;
      public static final int i = 4;
      /**
       * Exactly AttrIds.c through AttrIds.j in order, so k is the position of c and r the position
       * of j.
       */
      public static final int[] j = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
      public static final int k = 0;
      public static final int l = 1;
      public static final int m = 2;
      public static final int n = 3;
      public static final int o = 4;
      public static final int p = 5;
      public static final int q = 6;
      public static final int r = 7;
      /**
       * Five low values, then AttrIds.b, k, l, m and r. Positions 5 to 9 (y, z, A, B, C) therefore
       * line up with those five AttrIds fields.
       */
      public static final int[] s = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
      public static final int t = 0;
      public static final int u = 1;
      public static final int v = 2;
      public static final int w = 3;
      public static final int x = 4;
      public static final int y = 5;
      public static final int z = 6;

      static {
         // Twelve values, none of them an AttrIds constant; E to P give positions 0 to 11. D and Q
         // are final, so this static block is their one assignment.
         D = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         // Its first value is also the first entry of d; R and S are positions 0 and 1.
         Q = new int[]{16843173, 16844052};
      }
   }
}
