/*
 * AssertionError whose String constructor replaces a null message with an empty string.
 */
package unnamed;

public class NullSafeError extends AssertionError {
   public static final long serialVersionUID = 1L;

   public NullSafeError() {
   }

   public NullSafeError(final String message) {
      super(emptyIfNull(message));
   }

   public static String emptyIfNull(final String message) {
      if (message == null) {
         return "";
      } else {
         return message;
      }
   }
}
