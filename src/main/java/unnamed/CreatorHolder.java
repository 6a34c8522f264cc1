package unnamed;

/**
 * Holds the shared creator instance and the default factory.
 */
public final class CreatorHolder {

    /**
     * One shared instance, created when the class is first loaded.
     */
    public static final TypedMarker<CreatorHolder> CREATOR = new SimpleCreator();

    /**
     * Every call returns the same DefaultProvider.INSTANCE.
     */
    public static Dispatcher3 getFactory() {
        return DefaultProvider.INSTANCE;
    }
}
