/*
 * Exposes a single shared SharedInstanceHolder2 as a Dispatcher3 through INSTANCE.
 */
package unnamed;

public final class SharedInstanceHolder2 implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new SharedInstanceHolder2();
}
