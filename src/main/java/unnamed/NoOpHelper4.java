/*
 * Holds one static run method with an empty body, so calling it has no effect.
 */
package unnamed;

public final class NoOpHelper4 {
    public static void run() {

    }
}
