/*
 * Dagger factory that yields a UserAgreementApi from the Retrofit supplied by its provider. Each
 * get() pulls a Retrofit and calls ApiModule.provideUserAgreementApi again.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory3 implements Factory<UserAgreementApi> {
    public final Provider<Retrofit> apiClientProvider;

    public ApiServiceFactory3(Provider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static ApiServiceFactory3 create(Provider<Retrofit> apiClientProvider) {
        return new ApiServiceFactory3(apiClientProvider);
    }

    public static UserAgreementApi provideApiService(Retrofit apiClient) {
        // If the module method returns null, this throws a NullPointerException with the message
        // instead of handing null to injection.
        return Preconditions.checkNotNull(ApiModule.provideUserAgreementApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserAgreementApi get() {
        return provideApiService(this.apiClientProvider.get());
    }
}
