/*
 * Abstract base whose subclasses supply the Throwable that getError returns.
 */
package unnamed;

public abstract class ErrorHolder {
    public abstract Throwable getError();
}
