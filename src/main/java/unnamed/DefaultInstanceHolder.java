/*
 * Holds one shared Dispatcher3 instance, created once when the class loads.
 */
package unnamed;

public final class DefaultInstanceHolder implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new DefaultInstanceHolder();
}
