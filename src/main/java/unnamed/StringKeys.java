/*
 * Identity helper: asKey returns its argument unchanged, null included.
 */
package unnamed;

public final class StringKeys {
    public static String asKey(String mapKey) {
        return mapKey;
    }
}
