/*
 * Compares two objects while allowing nulls: two nulls are equal, and a single null is not.
 */
package unnamed;

public final class NullSafeEquality extends ObjectHelperBase {

    public static boolean equal(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
