/*
 * Returns a new, incomplete, raw-typed CompletableFuture on each call.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class CompletableFutureFactory {
	public static CompletableFuture create() {
		return new CompletableFuture();
	}
}
