/*
 * Exposes one shared Dispatcher3 instance and declares nothing else.
 */
package unnamed;

public final class NoOpHolder3 implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new NoOpHolder3();
}
