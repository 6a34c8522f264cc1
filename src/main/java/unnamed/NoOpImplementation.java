/*
 * A Dispatcher3 with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class NoOpImplementation implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new NoOpImplementation();

}
