package unnamed;

import android.content.Context;

@Module
public abstract class ActivityManagerModule {

    @NotNull
    public static final Companion Companion = new Companion();

    @Pn1
    @bk
    @gR2
    @NotNull
    public static final BillingRepository provideActivityStore(@NotNull Context context, @NotNull ForegroundTracker activityManager) {
        return Companion.provideActivityStore(context, activityManager);
    }

    @Binds
    @NotNull
    public abstract BillingDataSource bindBillingDataSource(@NotNull InAppBillingDataSource inAppBillingDataSource);

    @Binds
    @NotNull
    public abstract AppBillingClient bindBillingClient(@NotNull BillingClientRepository billingClientRepository);

    @Module
    public static final class Companion {
        @Pn1
        @bk
        @gR2
        @NotNull
        public final BillingRepository provideActivityStore(@NotNull Context context, @NotNull ForegroundTracker activityManager) {
            Intrinsics.p(context, "context");
            Intrinsics.p(activityManager, "activityManager");
            return new InAppBillingProviderImpl(context, activityManager);
        }

        public Companion() {
        }
    }
}
