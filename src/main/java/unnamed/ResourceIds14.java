/*
 * Holds two int ids. Colors.value is assigned in a static block, so unlike Dimens.value it is not
 * inlined into callers.
 */
package unnamed;

public final class ResourceIds14 {
  public static final class Colors {
    public static final int value;

    static {
      value = 2132017357;
    }
  }

  public static final class Dimens {
    public static final int value = 2131427343;
  }
}
