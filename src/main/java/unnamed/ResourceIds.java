/*
 * Groups fixed int view IDs as compile-time constants in a nested holder class.
 */
package unnamed;

public final class ResourceIds {

  /**
   * Each constant is static final with a literal value, so code that references it gets the number
   * inlined at compile time. Changing a value here therefore requires recompiling every user of
   * it.
   */
  public static final class ViewIds {

    public static final int ID_7F0A02C1 = 2131362497;

    public static final int ID_7F0A02C2 = 2131362498;

    public static final int ID_7F0A067A = 2131363450;

    public static final int ID_7F0A06F1 = 2131363569;

    public static final int ID_7F0A06F2 = 2131363570;

    public static final int ID_7F0A0860 = 2131363936;

    public static final int ID_7F0A0861 = 2131363937;

    public static final int ID_7F0A0862 = 2131363938;

    public static final int ID_7F0A0863 = 2131363939;

    public static final int ID_7F0A0864 = 2131363940;

    public static final int ID_7F0A0865 = 2131363941;

    public static final int ID_7F0A0866 = 2131363942;

    public static final int ID_7F0A0867 = 2131363943;
  }

}
