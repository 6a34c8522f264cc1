/*
 * Holds one shared DefaultDispatcher that callers reuse as their Dispatcher3.
 */
package unnamed;

public final class DefaultDispatcher implements Dispatcher3 {
    public static final Dispatcher3 instance = new DefaultDispatcher();
}
