/*
 * Gives static access to DispatcherSingleton.INSTANCE, with a DispatcherHolderFactory kept in a
 * static field.
 */
package unnamed;

public final class DispatcherHolder {
    public static final InstanceFactory<DispatcherHolder> factory = new DispatcherHolderFactory();

    public static Dispatcher getDispatcher() {
        return DispatcherSingleton.INSTANCE;
    }
}
