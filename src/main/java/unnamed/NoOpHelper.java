/*
 * Deprecated static helper; addNothing ignores both arguments and returns at once.
 */
package unnamed;

import java.util.List;

public final class NoOpHelper {
    @Deprecated
    public static void addNothing(DataCallback dataCallback, List list) {}
}
