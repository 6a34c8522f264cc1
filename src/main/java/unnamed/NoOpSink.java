/*
 * Single shared Dispatcher3 instance that adds no members of its own.
 */
package unnamed;

public final class NoOpSink implements Dispatcher3 {
    public static final Dispatcher3 INSTANCE = new NoOpSink();
}
