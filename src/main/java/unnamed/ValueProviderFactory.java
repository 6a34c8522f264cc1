/*
 * Dagger factory for UrlConfig, shared through one INSTANCE. Both get() and the static
 * provideValue call ContextModuleProvider.provideUrlConfig(), and they throw NullPointerException
 * with a fixed message if it returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValueProviderFactory implements Factory<UrlConfig> {
    public static final ValueProviderFactory INSTANCE = new ValueProviderFactory();

    public static ValueProviderFactory getInstance() {
        return INSTANCE;
    }

    public static UrlConfig provideValue() {
        return Preconditions.checkNotNull(ContextModuleProvider.provideUrlConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UrlConfig get() {
        return provideValue();
    }
}
