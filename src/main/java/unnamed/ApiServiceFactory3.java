package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory3 implements ProviderFactory<UserAgreementApi> {
    public final Provider3<Retrofit> apiClientProvider;

    public ApiServiceFactory3(Provider3<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static ApiServiceFactory3 create(Provider3<Retrofit> apiClientProvider) {
        return new ApiServiceFactory3(apiClientProvider);
    }

    public static UserAgreementApi provideApiService(Retrofit apiClient) {
        return Preconditions3.c(ApiModule.provideUserAgreementApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UserAgreementApi get() {
        return provideApiService(this.apiClientProvider.get());
    }
}
