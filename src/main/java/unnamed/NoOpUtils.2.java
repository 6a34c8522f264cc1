package unnamed;

/** Methods that do nothing. */
public final class NoOpUtils {
    /**
     * Has no body; calling it has no effect.
     */
    public static void doNothing() {

    }
}
