package unnamed;

import android.content.Context;

public final class BillingRepositoryProviderFactory implements TC0<BillingRepository> {

    public final ActivityManagerModule.Companion module;

    public final ZQ2<Context> contextProvider;

    public final ZQ2<ForegroundTracker> activityManagerProvider;

    public BillingRepositoryProviderFactory(
            ActivityManagerModule.Companion module,
            ZQ2<Context> contextProvider,
            ZQ2<ForegroundTracker> activityManagerProvider) {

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
            ZQ2<Context> contextProvider,
            ZQ2<ForegroundTracker> activityManagerProvider) {
        return new BillingRepositoryProviderFactory(module, contextProvider, activityManagerProvider);
    }

    public static BillingRepository provideInstance(ActivityManagerModule.Companion module, Context context, ForegroundTracker activityTracker) {
        return FL2.c(module.provideBillingRepository(context, activityTracker), "Cannot return null from a non-@Nullable @Provides method");
    }
}
