/*
 * Holds one id, set at class load so callers don't inline it.
 */
package unnamed;

public final class ButtonIds {
    public static final class Ids {
        public static final int backButtonId;

        static {
            backButtonId = 2131364123;
        }
    }
}
