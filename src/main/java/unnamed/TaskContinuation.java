/*
 * Maps a finished Task to a next result, and may throw any Exception.
 */
package unnamed;

public interface TaskContinuation<TTaskResult, TContinuationResult> {
    TContinuationResult continueWith(final Task<TTaskResult> task) throws Exception;
}
