/*
 * Holds int resource identifiers as constants, grouped into nested classes by resource kind:
 * colors, dimensions, integers, layouts, strings and a style.
 */
package unnamed;

/**
 * Has no instances or methods; only the nested constant holders are used.
 */
public final class ResourceIds16 {
  public static final class ColorIds {
    /**
     * These are compile-time constants, so callers copy the values in when they compile, and
     * changing one requires rebuilding every class that uses it.
     */
    public static final int color1 = 2131362005;

    public static final int color2 = 2131362006;

    public static final int color3 = 2131362007;

    public static final int color4 = 2131362008;

    public static final int color5 = 2131362009;
  }

  public static final class DimenIds {
    public static final int dimen1 = 2131099753;

    public static final int dimen2 = 2131099754;

    public static final int dimen3 = 2131099755;

    public static final int dimen4 = 2131099756;
  }

  public static final class IntegerIds {
    public static final int integer1 = 2131558457;

    public static final int integer2 = 2131558458;
  }

  public static final class LayoutIds {
    public static final int layout1 = 2131165317;

    public static final int layout2 = 2131165318;
  }

  public static final class StringIds {
    public static final int string1 = 2132017382;

    public static final int string2 = 2132017568;

    public static final int string3 = 2132017569;

    public static final int string4 = 2132017570;
  }

  public static final class StyleIds {
    public static final int style1 = 2132213764;
  }
}
