package unnamed;

/**
 * Holds an entry point that does no work.
 */
public final class Initializer {

    /**
     * Does nothing; calling it has no effect beyond loading this class.
     */
    public static void initialize() { }
}
