/*
 * Holds one constant, a default timeout of 2 * 1000 = 2000 milliseconds.
 */
package unnamed;

public final class TimeoutConfig {
    public static final long DEFAULT_TIMEOUT_MS = 2 * 1000L; //2s
}
