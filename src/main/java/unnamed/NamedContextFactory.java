/*
 * Dagger factory that builds a StoreDependency from a context, a name and an int, each taken from
 * its own provider. create only stores the three providers. get reads all three on every call and
 * passes them to newInstance, which is the plain constructor call, so each get returns a new
 * instance.
 */
package unnamed;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NamedContextFactory implements SupplierFactory<StoreDependency> {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;
    public final Provider<Integer> intProvider;

    public NamedContextFactory(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> intProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
        this.intProvider = intProvider;
    }

    @Override
    public StoreDependency get() {
        // The Integer is unboxed with intValue, so a null from intProvider throws
        // NullPointerException here.
        return newInstance(this.contextProvider.get(), this.nameProvider.get(), this.intProvider.get().intValue());
    }

    public static NamedContextFactory create(Provider<Context> contextProvider, Provider<String> nameProvider, Provider<Integer> intProvider) {
        return new NamedContextFactory(contextProvider, nameProvider, intProvider);
    }

    public static StoreDependency newInstance(Context context, String name, int value) {
        return new StoreDependency(context, name, value);
    }
}
