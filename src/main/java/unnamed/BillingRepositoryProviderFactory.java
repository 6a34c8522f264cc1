/*
 * Supplies a BillingRepository for dependency injection by resolving a Context and a
 * ForegroundTracker from their providers and passing both to the module's
 * provideBillingRepository. get resolves both providers on every call, so each call asks the
 * module again. provideInstance does the same work for callers that already hold the two
 * instances.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BillingRepositoryProviderFactory implements Factory<BillingRepository> {

    public final ActivityManagerModule.Companion module;

    public final Provider<Context> contextProvider;

    public final Provider<ForegroundTracker> activityManagerProvider;

    public BillingRepositoryProviderFactory(
            ActivityManagerModule.Companion module,
            Provider<Context> contextProvider,
            Provider<ForegroundTracker> activityManagerProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.activityManagerProvider = activityManagerProvider;
    }

    @Override
    public BillingRepository get() {
        return provideInstance(module, contextProvider.get(), activityManagerProvider.get());
    }

    public static BillingRepositoryProviderFactory create(
            ActivityManagerModule.Companion module,
            Provider<Context> contextProvider,
            Provider<ForegroundTracker> activityManagerProvider) {
        return new BillingRepositoryProviderFactory(module, contextProvider, activityManagerProvider);
    }

    public static BillingRepository provideInstance(ActivityManagerModule.Companion module, Context context, ForegroundTracker activityTracker) {
        // A null from the module becomes a NullPointerException with this message instead of
        // reaching the injector.
        return Preconditions.checkNotNull(module.provideBillingRepository(context, activityTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
