/*
 * Exposes one shared Dispatcher3 instance through INSTANCE, adding no behaviour.
 */
package unnamed;

public final class DefaultInstanceProvider implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new DefaultInstanceProvider();
}
