/*
 * Supplies a String computed from the package info of an injected Android Context: each get()
 * takes a Context from the provider and passes it to provideValue, which encodes the result of
 * ContextUtils.getPackageInfo.
 */
package unnamed;

import android.content.Context;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeAnnotation
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ContextValueProvider implements SupplierFactory<String> {
    public final Provider<Context> contextProvider;

    public ContextValueProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextValueProvider create(Provider<Context> contextProvider) {
        return new ContextValueProvider(contextProvider);
    }

    /**
     * Static so callers that already hold a Context can get the value without building the
     * factory; every call recomputes it and nothing is cached.
     */
    public static String provideValue(Context context) {
        return ProviderUtils.encode(ContextUtils.getPackageInfo(context));
    }

    @Override
    public String get() {
        return provideValue(this.contextProvider.get());
    }
}
