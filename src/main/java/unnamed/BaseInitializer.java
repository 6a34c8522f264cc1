/*
 * Tracks one-time initialization for a component tied to an AppRuntime and reports creation and
 * initialization to that runtime. initialize runs the onInitialize hook, notifies the runtime,
 * then sets the flag. initializeIfNeeded does the same without the hook, and only when isReady
 * returns false. Both paths throw if the flag is already set, and checkInitialized throws until
 * one of them has set it.
 */
package unnamed;

public abstract class BaseInitializer extends BaseComponent {
    public boolean initialized;

    public BaseInitializer(AppRuntime environment) {
        super(environment);
        // Creation is reported while the constructor runs, before any subclass constructor body
        // has run.
        runtime.onComponentCreated();
    }

    public void onInitialize() {
    }

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /** Marks this component initialized unless the subclass handles initialization itself. */
    public final void initializeIfNeeded() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // When isReady is true, nothing is reported and the flag stays false, so a later
        // initialize call is still allowed.
        if (!isReady()) {
            runtime.onComponentInitialized();
            this.initialized = true;
        }
    }

    public abstract boolean isReady();

    public final void initialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // If onInitialize throws, the runtime is not told and the flag stays false, so initialize
        // can be called again.
        onInitialize();
        runtime.onComponentInitialized();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
