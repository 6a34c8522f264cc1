package unnamed;

/** Holds a single shared instance. */
public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();
}
