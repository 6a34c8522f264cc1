/*
 * Holds fixed int constants: seventeen values in AttrIds and, in StyleableIds, five int arrays,
 * each followed by index constants that give positions in that array. Every AttrIds value appears
 * exactly once across the arrays. An array slot, its index constant and the matching attr field
 * therefore have to stay in step when any of them is edited.
 */
package unnamed;

public final class ResourceIds9 {
  public static final class AttrIds {
    public static final int attr0 = 2130968578;

    public static final int attr1 = 2130968643;

    public static final int attr2 = 2130969033;

    public static final int attr3 = 2130969104;

    public static final int attr4 = 2130969115;

    public static final int attr5 = 2130969324;

    public static final int attr6 = 2130969535;

    public static final int attr7 = 2130969605;

    public static final int attr8 = 2130969656;

    public static final int attr9 = 2130969657;

    public static final int attr10 = 2130969658;

    public static final int attr11 = 2130969659;

    public static final int attr12 = 2130969660;

    public static final int attr13 = 2130969704;

    public static final int attr14 = 2130969714;

    public static final int attr15 = 2130969806;

    public static final int attr16 = 2130970064;
  }

  public static final class StyleableIds {
    /**
     * Entries rise in value in every array here. In array0, index0 points to its first entry, and
     * index1 to index10 point to the entries equal to attr2, attr3, attr4, attr5 and attr8 through
     * attr13.
     */
    public static final int[] array0 = new int[] 
        { 16842960, 2130969033, 2130969104, 2130969115, 2130969324, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969704 };

    public static final int index0 = 0;

    public static final int index1 = 1;

    public static final int index2 = 2;

    public static final int index3 = 3;

    public static final int index4 = 4;

    public static final int index5 = 5;

    public static final int index6 = 6;

    public static final int index7 = 7;

    public static final int index8 = 8;

    public static final int index9 = 9;

    public static final int index10 = 10;

    public static final int[] array1 = new int[] 
        { 16842755, 16843245, 2130968643, 2130969605 };

    /**
     * The index names keep counting across arrays, but the values restart at 0. index11 to index14
     * address array1, so index11 equals index0 even though they refer to different arrays.
     */
    public static final int index11 = 0;

    public static final int index12 = 1;

    public static final int index13 = 2;

    public static final int index14 = 3;

    public static final int[] array2 = new int[] 
        { 16844014, 2130968578, 2130969535, 2130970064 };

    public static final int index15 = 0;

    public static final int index16 = 1;

    public static final int index17 = 2;

    public static final int index18 = 3;

    public static final int[] array3 = new int[] 
        { 2130969806 };

    public static final int index19 = 0;

    public static final int[] array4 = new int[] 
        { 16842753, 16842960, 2130969714 };

    /**
     * In array4, index22 picks the entry equal to attr14.
     */
    public static final int index20 = 0;

    public static final int index21 = 1;

    public static final int index22 = 2;
  }
}
