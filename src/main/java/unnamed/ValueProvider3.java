package unnamed;

/**
 * @param <V> the result type
 */
public interface ValueProvider3<V> extends ListenableFuture3<V> {
}
