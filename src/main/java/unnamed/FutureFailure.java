/*
 * Holds the Throwable that describes a failed future; FAILED is a shared instance whose throwable
 * records no stack trace.
 */
package unnamed;

public final class FutureFailure {

    public static final FutureFailure FAILED;

    public final Throwable exception;

    static {
        Throwable t = new Throwable("Failure occurred while trying to finish a future.") {
            // Returns itself without capturing frames, so the shared constant costs no stack walk
            // and shows no trace from the class initializer.
            @Override
            public final synchronized Throwable fillInStackTrace() {
                return this;
            }
        };
        FAILED = new FutureFailure(t);
    }

    public FutureFailure(Throwable exception) {
        // null check
        exception.getClass();
        this.exception = exception;
    }
}
