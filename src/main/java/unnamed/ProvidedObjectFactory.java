/*
 * Supplies ProvidedObject instances: create hands back one shared factory, while get and
 * newInstance each build a new object.
 */
package unnamed;

public final class ProvidedObjectFactory implements ObjectFactory<ProvidedObject> {
    public static final ProvidedObjectFactory INSTANCE = new ProvidedObjectFactory();

    public static ProvidedObjectFactory create() {
        return INSTANCE;
    }

    public static ProvidedObject newInstance() {
        return new ProvidedObject();
    }

    @Override
    public ProvidedObject get() {
        return new ProvidedObject();
    }
}
