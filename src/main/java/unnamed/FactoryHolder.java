/*
 * Holds a typed marker constant and hands out the default serializer as the factory.
 */
package unnamed;

public final class FactoryHolder {
    public static final TypedMarker<FactoryHolder> FACTORY = new FactoryHolderMarker();

    public static Dispatcher3 getFactory() {
        return DefaultSerializer.DEFAULT;
    }
}
