/*
 * Adds no members of its own and offers one shared instance typed as Dispatcher3.
 */
package unnamed;

public final class NoOpProvider2 implements Dispatcher3 {
    public static final Dispatcher3 instance = new NoOpProvider2();
}
