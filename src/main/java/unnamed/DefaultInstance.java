/*
 * Provides one shared Dispatcher3 instance through INSTANCE.
 */
package unnamed;

public final class DefaultInstance implements Dispatcher3 {
	public static final Dispatcher3 INSTANCE = new DefaultInstance();
}
