/*
 * Exposes one shared instance of this Dispatcher3 implementation and declares no methods.
 */
package unnamed;

public final class NoOpProvider implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new NoOpProvider();
}
