package unnamed;

import android.content.Context;

@ScopeAnnotation
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("javax.inject.Singleton")
public final class ContextValueProvider implements SupplierFactory<String> {
    public final Provider3<Context> contextProvider;

    public ContextValueProvider(Provider3<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextValueProvider create(Provider3<Context> contextProvider) {
        return new ContextValueProvider(contextProvider);
    }

    public static String provideValue(Context context) {
        return ProviderUtils.encode(ContextUtils.getPackageInfo(context));
    }

    @Override
    public String get() {
        return provideValue(this.contextProvider.get());
    }
}
