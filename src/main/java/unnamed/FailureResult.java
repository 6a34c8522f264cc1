/*
 * Base type for results that carry the Throwable behind a failure.
 */
package unnamed;

public abstract class FailureResult {
    public abstract Throwable getThrowable();
}
