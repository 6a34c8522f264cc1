/*
 * Exposes feature flags through static accessors that each fetch the flag set from the shared
 * instance and forward the call to it. The instance obtains that flag set from a supplier built
 * around a FlagSetImpl, and initialize reports true once the forwarded call returns.
 */
package unnamed;

public final class AppFeatureFlags implements Supplier {

    public static final AppFeatureFlags instance = new AppFeatureFlags();

    public final Supplier delegate = FlagSuppliers.of(new FlagSetImpl());

    @FlagAccessor
    public static boolean initialize() {
        instance.get().initialize();
        return true;
    }

    @FlagAccessor
    public static boolean isReady() {
        return instance.get().isReady();
    }

    @FlagAccessor
    public static boolean isActive() {
        return instance.get().isActive();
    }

    @FlagAccessor
    public static boolean isEnabled() {
        return instance.get().isEnabled();
    }

    @Override
    public final FlagSet get() {
        // The delegate is a raw Supplier, so this cast is what gives the static accessors a typed
        // FlagSet.
        return (FlagSet) delegate.get();
    }
}
