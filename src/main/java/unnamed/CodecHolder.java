/*
 * Holds a static TypedMarker field, and getFactory returns the shared NoOpPoHolderB.instance.
 */
package unnamed;

public final class CodecHolder {

    public static final TypedMarker<CodecHolder> factory = new CodecHolderSource();

    public static Dispatcher3 getFactory() {
        return NoOpPoHolderB.instance;
    }
}
