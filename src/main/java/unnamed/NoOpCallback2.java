/*
 * Declares nothing beyond a shared INSTANCE of itself typed as Dispatcher3.
 */
package unnamed;

public final class NoOpCallback2 implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new NoOpCallback2();
}
