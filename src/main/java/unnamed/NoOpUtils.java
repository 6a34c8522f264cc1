/*
 * Holds one static method whose body does nothing.
 */
package unnamed;

public final class NoOpUtils {
    public static void doNothing() {
    }
}
