package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.iab.IabRepository;
import com.lanretix.android.UtaPass.domain.usecase.iab.InAppBillingUseCaseImpl;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import org.jetbrains.annotations.NotNull;

/**
 * Missing everywhere, written from its generated factory (InAppBillingUseCaseFactory): binds the
 * in-app billing use case, and the store's billing client and the server's billing endpoints it
 * runs on (their stand-ins, which answer unpaid).
 */
@Module
public abstract class InAppBillingUseCaseModule {

    @Provides
    @NotNull
    public static IabRepository provideInAppBillingUseCase(@NotNull InAppBillingUseCaseImpl inAppBillingUseCaseImpl) {
        return inAppBillingUseCaseImpl;
    }

    @Binds
    @NotNull
    public abstract InAppBillingRepository bindInAppBillingRepository(@NotNull InAppBillingRepositoryStandIn inAppBillingRepository);

    @Binds
    @NotNull
    public abstract IabRemoteDataSource bindIabRemoteDataSource(@NotNull IabRemoteDataSourceStandIn iabRemoteDataSource);
}
