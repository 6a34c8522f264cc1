/*
 * Initializer whose isReady always returns false, so it never reports itself ready.
 */
package unnamed;

public final class DisabledHandler extends BaseInitializer {
    public DisabledHandler(AppRuntime runtime) {
        super(runtime);
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
