/*
 * Rethrows a Throwable only when it is an Error other than StackOverflowError.
 */
package unnamed;

public final class ErrorRethrower {
    public static void rethrowUnlessStackOverflow(Throwable throwable) {
        if (!(throwable instanceof Error)) {
            return;
        }
        if (throwable instanceof StackOverflowError) {
            return;
        }
        throw ((Error) throwable);
    }
}
