/*
 * Exposes a shared factory marker and hands out the instance held by DefaultPo5Holder.
 */
package unnamed;

public final class FactoryHolder2 {
    public static final TypedMarker<FactoryHolder2> factory = new DefaultFactoryMarker();

    public static Dispatcher3 createFactory() {
        return DefaultPo5Holder.instance;
    }
}
