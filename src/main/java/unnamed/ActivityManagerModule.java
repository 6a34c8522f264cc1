/*
 * Dagger module for the billing graph: it provides one app-scoped BillingRepository, built as
 * InAppBillingProviderImpl from a Context and a ForegroundTracker, and binds BillingDataSource to
 * InAppBillingDataSource and AppBillingClient to BillingClientRepository. The static provider
 * hands off to the Companion, so both entry points build the object the same way.
 */
package unnamed;

import android.content.Context;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

@Module
public abstract class ActivityManagerModule {

    @NotNull
    public static final Companion Companion = new Companion();

    @JvmStatic
    @AppScope
    @Provides
    @NotNull
    public static final BillingRepository provideActivityStore(@NotNull Context context, @NotNull ForegroundTracker activityManager) {
        // Because of AppScope, Dagger calls this once per scoped component and reuses the result,
        // so all requests share one InAppBillingProviderImpl.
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
        @JvmStatic
        @AppScope
        @Provides
        @NotNull
        public final BillingRepository provideActivityStore(@NotNull Context context, @NotNull ForegroundTracker activityManager) {
            // Both checks throw before construction, so a null argument never reaches
            // InAppBillingProviderImpl.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(activityManager, "activityManager");
            return new InAppBillingProviderImpl(context, activityManager);
        }

        public Companion() {
        }
    }
}
