/*
 * Shared singleton that supplies feature flags. The flags come from a factory wrapped in a
 * memoizing supplier, so they are built on the first get and then reused.
 */
package unnamed;

public final class LazyFeatureFlagsHolder implements Supplier3 {
    public static final LazyFeatureFlagsHolder INSTANCE = new LazyFeatureFlagsHolder();
    public final Supplier3 supplier = SupplierUtils.memoize(new FeatureFlagsFactory());

    @PureFunction
    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final FeatureFlags get() {
        return (FeatureFlags) supplier.get();
    }
}
