/*
 * Collects integer resource identifiers, grouped by resource kind in nested classes, plus
 * styleable index constants and id arrays. Every value is a constant set at compile time, except
 * the five arrays, which are filled in the static block of StyleableArrays. Several array entries
 * repeat values named in AttrIds, so the two places have to change together to stay equal.
 */
package unnamed;

public final class ResourceIds18 {
   /**
    * The values rise from ATTR_0 to ATTR_11. Between ATTR_1 and ATTR_10 they skip 2130969190,
    * 2130969193 and 2130969198, and the last two of these still appear in ARRAY_2.
    */
   public static final class AttrIds {
      public static final int ATTR_0 = 2130968627;
      public static final int ATTR_1 = 2130969189;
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
    * Two adjacent ids, 2131101061 and 2131101062, followed by two separate values.
    */
   public static final class BoolIds {
      public static final int BOOL_0 = 2131101061;
      public static final int BOOL_1 = 2131101062;
      public static final int BOOL_2 = 2131101113;
      public static final int BOOL_3 = 2131101123;
   }

   /**
    * DIMEN_0 to DIMEN_6 are seven consecutive values starting at 2131165381, and DIMEN_7 to
    * DIMEN_21 are fifteen consecutive values starting at 2131166297.
    */
   public static final class DimenIds {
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
    * DRAWABLE_0 to DRAWABLE_7 run consecutively from 2131231977; DRAWABLE_8 skips 2131231985, and
    * the rest go on in steps of one.
    */
   public static final class DrawableIds {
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
    * The numbering does not follow the values: VIEW_0 and VIEW_1 hold the two largest values,
    * while VIEW_2 to VIEW_27 rise in order.
    */
   public static final class ViewIds {
      public static final int VIEW_0 = 2131363914;
      public static final int VIEW_1 = 2131363915;
      public static final int VIEW_2 = 2131361874;
      public static final int VIEW_3 = 2131361878;
      public static final int VIEW_4 = 2131361879;
      public static final int VIEW_5 = 2131361897;
      public static final int VIEW_6 = 2131361898;
      public static final int VIEW_7 = 2131361951;
      public static final int VIEW_8 = 2131361992;
      public static final int VIEW_9 = 2131362093;
      public static final int VIEW_10 = 2131362493;
      public static final int VIEW_11 = 2131362531;
      public static final int VIEW_12 = 2131362534;
      public static final int VIEW_13 = 2131362573;
      public static final int VIEW_14 = 2131362597;
      public static final int VIEW_15 = 2131362895;
      public static final int VIEW_16 = 2131362896;
      public static final int VIEW_17 = 2131363168;
      public static final int VIEW_18 = 2131363187;
      public static final int VIEW_19 = 2131363263;
      public static final int VIEW_20 = 2131363264;
      public static final int VIEW_21 = 2131363561;
      public static final int VIEW_22 = 2131363563;
      public static final int VIEW_23 = 2131363888;
      public static final int VIEW_24 = 2131363889;
      public static final int VIEW_25 = 2131363890;
      public static final int VIEW_26 = 2131363892;
      public static final int VIEW_27 = 2131363893;
   }

   public static final class LayoutIds {
      public static final int LAYOUT_0 = 2131427421;
   }

   /**
    * Three adjacent pairs of string ids.
    */
   public static final class StringIds {
      public static final int STRING_0 = 2131558743;
      public static final int STRING_1 = 2131558744;
      public static final int STRING_2 = 2131558751;
      public static final int STRING_3 = 2131558752;
      public static final int STRING_4 = 2131558756;
      public static final int STRING_5 = 2131558757;
   }

   public static final class StyleIds {
      public static final int STYLE_0 = 2132018223;
   }

   /**
    * The INDEX_ constants restart at 0 in five runs. Their lengths, 12, 2, 5, 8 and 10, equal the
    * lengths of ARRAY_4, ARRAY_5, ARRAY_1, ARRAY_2 and ARRAY_3.
    */
   public static final class StyleableArrays {
      public static final int INDEX_B = 0;
      public static final int INDEX_C = 1;
      public static final int INDEX_D = 2;
      public static final int INDEX_E = 3;
      public static final int INDEX_F = 4;
      public static final int INDEX_G = 5;
      public static final int INDEX_H = 6;
      public static final int INDEX_I = 7;
      public static final int INDEX_J = 8;
      public static final int INDEX_K = 9;
      public static final int INDEX_L = 10;
      public static final int INDEX_M = 11;
      public static final int INDEX_O = 0;
      public static final int INDEX_P = 1;
      public static final int INDEX_b = 0;
      public static final int INDEX_c = 1;
      public static final int INDEX_d = 2;
      public static final int INDEX_e = 3;
      public static final int INDEX_f = 4;
      public static final int INDEX_h = 0;
      public static final int INDEX_i = 1;
      public static final int INDEX_j = 2;
      public static final int INDEX_k = 3;
      public static final int INDEX_l = 4;
      public static final int INDEX_m = 5;
      public static final int INDEX_n = 6;
      public static final int INDEX_o = 7;
      public static final int INDEX_q = 0;
      public static final int INDEX_r = 1;
      public static final int INDEX_s = 2;
      public static final int INDEX_t = 3;
      public static final int INDEX_u = 4;
      public static final int INDEX_v = 5;
      public static final int INDEX_w = 6;
      public static final int INDEX_x = 7;
      public static final int INDEX_y = 8;
      public static final int INDEX_z = 9;
      public static final int[] ARRAY_1;
      public static final int[] ARRAY_2;
      public static final int[] ARRAY_3;
      public static final int[] ARRAY_4;
      public static final int[] ARRAY_5;

      static {
         // Slot 3 holds the value of ATTR_0, 2130968627; 2130969317 has no named constant in
         // AttrIds.
         ARRAY_1 = new int[]{16843173, 16843551, 16844359, 2130968627, 2130969317};
         // Holds the values of ATTR_2 to ATTR_7 at slots 0, 1, 3, 4, 5 and 6, with the unnamed
         // 2130969193 and 2130969198 at slots 2 and 7.
         ARRAY_2 = new int[]{2130969191, 2130969192, 2130969193, 2130969194, 2130969195, 2130969196, 2130969197, 2130969198};
         // Slots 5 to 9 hold the values of ATTR_1, ATTR_8, ATTR_9, ATTR_10 and ATTR_11; slots 0 to
         // 4 have no named constant here.
         ARRAY_3 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969189, 2130969199, 2130969200, 2130969201, 2130970037};
         // Every entry is below 2130968627, so none of them matches a value in AttrIds.
         ARRAY_4 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         // Slot 0 repeats the first entry of ARRAY_1, 16843173.
         ARRAY_5 = new int[]{16843173, 16844052};
      }
   }

   /**
    * STYLEABLE_0 and STYLEABLE_1 are adjacent, and so are STYLEABLE_5 and STYLEABLE_6; the other
    * values stand apart.
    */
   public static final class StyleableIds {
      public static final int STYLEABLE_0 = 2132083256;
      public static final int STYLEABLE_1 = 2132083257;
      public static final int STYLEABLE_2 = 2132083259;
      public static final int STYLEABLE_3 = 2132083262;
      public static final int STYLEABLE_4 = 2132083264;
      public static final int STYLEABLE_5 = 2132083654;
      public static final int STYLEABLE_6 = 2132083655;
   }
}
