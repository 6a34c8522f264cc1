package unnamed;

import retrofit2.Retrofit;

public final class ApiClientFactory implements TC0<ApiClient> {
    public final Provider3<Retrofit> retrofitProvider;

    public ApiClientFactory(Provider3<Retrofit> apiClientProvider) {
        this.retrofitProvider = apiClientProvider;
    }

    public static ApiClientFactory create(Provider3<Retrofit> apiClientProvider) {
        return new ApiClientFactory(apiClientProvider);
    }

    public static ApiClient provideApiClient(Retrofit apiClient) {
        return Preconditions3.requireNonNull(ApiModule.createApiClient(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClient get() {
        return provideApiClient(retrofitProvider.get());
    }
}
