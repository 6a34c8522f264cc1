package unnamed;

import retrofit2.Retrofit;

/**
 * {@link Factory} responsible to build the {@link RemoteApiService} implementation.
 */
public final class ApiServiceFactory8 implements Factory<RemoteApiService> {
    public final Provider3<Retrofit> apiClientProvider;

    public ApiServiceFactory8(Provider3<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RemoteApiService get() {
        return provideApiService(apiClientProvider.get());
    }

    public static ApiServiceFactory8 create(Provider3<Retrofit> apiClientProvider) {
        return new ApiServiceFactory8(apiClientProvider);
    }

    public static RemoteApiService provideApiService(Retrofit apiClient) {
        return Preconditions3.checkNotNull(ApiModule.provideRemoteApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
