/*
 * Holds a static TypedMarker field, and getFactory returns the shared DefaultSingleton.INSTANCE.
 */
package unnamed;

public final class LegacyCodecHolder {

    public static final TypedMarker<LegacyCodecHolder> factory = new ProfileStateSource();

    public static Dispatcher3 getFactory() {
        return DefaultSingleton.INSTANCE;
    }
}
