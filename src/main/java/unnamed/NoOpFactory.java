/*
 * Adds no members to Dispatcher3; callers share the single INSTANCE.
 */
package unnamed;

public final class NoOpFactory implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new NoOpFactory();
}
