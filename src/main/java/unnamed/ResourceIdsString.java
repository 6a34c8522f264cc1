/*
 * Holds a single string resource id, assigned in the static initializer of the nested class.
 */
package unnamed;

public final class ResourceIdsString {
   public static final class StringResourceId {
      public static final int ID;

      static {
         ID = 2132017231;
      }
   }
}
