/*
 * Exposes one shared DefaultDispatcher, typed as Dispatcher3, through the INSTANCE constant.
 */
package unnamed;

public final class DefaultDispatcher implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE =
            new DefaultDispatcher();
}
