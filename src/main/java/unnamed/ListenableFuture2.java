/*
 * Declares a Future to which callers attach a Runnable with its executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture2<V> extends Future<V> {
	void addListener(Runnable listener, Executor executor);
}
