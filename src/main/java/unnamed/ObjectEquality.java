/*
 * Null-tolerant equality: true for the same reference or two nulls, otherwise
 * first.equals(second).
 */
package unnamed;

import javax.annotation.CheckForNull;

public final class ObjectEquality extends JB4 {
    public static boolean equal(@CheckForNull Object first, @CheckForNull Object second) {
        if (first == second) {
            return true;
        }
        return first != null && first.equals(second);
    }
}
