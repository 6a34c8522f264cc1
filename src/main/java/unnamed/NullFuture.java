/*
 * Settable future that ignores any value passed to set and completes with null.
 */
package unnamed;

final public class NullFuture<V> extends SettableFutureBase<V> {

	public static <V> NullFuture<V> create() {
		return new NullFuture<V>();
	}

	@Override
	public final boolean set(V value) {
		return super.set(null);
	}
}
