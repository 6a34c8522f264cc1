/*
 * Holds three consecutive int constants in one nested style class.
 */
package unnamed;

public final class WidgetResources {
   public static final class WidgetStyleIds {
      public static final int a = 2132083356;
      public static final int b = 2132083357;
      public static final int c = 2132083358;
   }
}
