/*
 * Provider subclass that hands its delegate to the superclass and reports itself as unavailable.
 * Its static helper throws SecurityException whatever arguments it gets.
 */
package unnamed;

public final class StubImplementation extends StubProvider {
    public StubImplementation(final Delegate delegate) {
        super(delegate);
    }

    public static final String unsupportedOperation(String str, String str2) {
        throw new SecurityException("This implementation should not be used.");
    }

    @Override
    public final boolean isAvailable() {
        return false;
    }
}
