/*
 * Provides one shared stateless Dispatcher3 instance through DEFAULT.
 */
package unnamed;

public final class DefaultSerializer implements Dispatcher3 {
   public static final Dispatcher3 DEFAULT = new DefaultSerializer();
}
