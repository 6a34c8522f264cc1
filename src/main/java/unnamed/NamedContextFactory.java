package unnamed;

import android.content.Context;

/**
 * Dagger factory. Each get() builds a new StoreDependency from freshly resolved providers.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedContextFactory implements SupplierFactory<StoreDependency> {
    public final Provider3<Context> contextProvider;
    public final Provider3<String> nameProvider;
    public final Provider3<Integer> intProvider;

    public NamedContextFactory(Provider3<Context> contextProvider, Provider3<String> nameProvider, Provider3<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.intProvider = intProvider;
    }

    @Override
    public StoreDependency get() {
        // Unboxes the provided Integer. A null value throws NullPointerException here.
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.intProvider.get().intValue());
    }

    public static NamedContextFactory create(Provider3<Context> contextProvider, Provider3<String> nameProvider, Provider3<Integer> intProvider) {
        return new NamedContextFactory(contextProvider, nameProvider, intProvider);
    }

    /**
     * Creates the dependency directly from the given values, without going through the providers.
     */
    public static StoreDependency newInstance(Context context, String name, int value) {
        return new StoreDependency(context, name, value);
    }
}
