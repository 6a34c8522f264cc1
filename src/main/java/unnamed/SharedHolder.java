/*
 * Holds one SharedState, created once during class initialization and returned by every
 * getInstance call.
 */
package unnamed;

public final class SharedHolder {
    public static final SharedState instance;

    static {
        int value = BuildConfigValues.value;
        instance = new SharedState();
    }

    public static SharedState getInstance() {
        return instance;
    }
}
