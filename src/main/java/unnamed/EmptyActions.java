/*
 * Holds a static no-op for places that need an action that does nothing.
 */
package unnamed;

public final class EmptyActions {
    public static void doNothing() {
    }
}
