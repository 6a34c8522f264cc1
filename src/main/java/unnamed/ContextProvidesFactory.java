/*
 * Dagger factory that yields a ConnectivityChecker built by AppModule.provideConnectivity from a
 * Context. Each get() asks the provider for the Context again and has the module build a new
 * result. The static method lets callers skip the provider.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ContextProvidesFactory implements Factory<ConnectivityChecker>
{
    public final AppModule module;
    public final Provider<Context> contextProvider;
    
    public ContextProvidesFactory(final AppModule module, final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }
    
    public static ContextProvidesFactory create(final AppModule module, final Provider<Context> contextProvider) {
        return new ContextProvidesFactory(module, contextProvider);
    }
    
    public static ConnectivityChecker provideContext(final AppModule appModule, final Context context) {
        // A null from the module is turned into a NullPointerException with this message instead
        // of being returned.
        return Preconditions.checkNotNull(appModule.provideConnectivity(context), "Cannot return null from a non-@Nullable @Provides method");
    }
    
    @Override
    public ConnectivityChecker get() {
        return provideContext(this.module, this.contextProvider.get());
    }
}
