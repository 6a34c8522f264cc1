/*
 * Joins ExecutorService with ExecutorLike into one type, declaring no members of its own.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public interface ListeningExecutorService extends ExecutorService, ExecutorLike {
}
