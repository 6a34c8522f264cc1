/*
 * Exposes one shared Dispatcher3 instance of this class through a static field.
 */
package unnamed;

public final class SharedNoOpProvider implements Dispatcher3 {
    public static final Dispatcher3 instance = new SharedNoOpProvider();
}
