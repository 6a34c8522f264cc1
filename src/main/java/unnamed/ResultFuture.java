/*
 * Joins a standard Future and Target4 under one result type R.
 */
package unnamed;

import java.util.concurrent.Future;

public interface ResultFuture<R> extends Future<R>, Target4<R> {
}
