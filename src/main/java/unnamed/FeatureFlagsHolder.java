/*
 * Singleton that gives static access to a FeatureFlags object held behind a supplier. isEnabled
 * and get both read through the delegate, which wraps one FeatureFlagsProvider created with the
 * holder.
 */
package unnamed;

public final class FeatureFlagsHolder implements ValueSupplier {
    public static final FeatureFlagsHolder INSTANCE = new FeatureFlagsHolder();

    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    public final ValueSupplier delegate = SupplierUtils.memoize(SupplierUtils.ofInstance(new FeatureFlagsProvider()));

    public FeatureFlagsHolder() {
    }

    @Override
    public final FeatureFlags get() {
        // The cast means the delegate's value must be a FeatureFlags, or a ClassCastException is
        // thrown here.
        return (FeatureFlags) delegate.get();
    }
}
