/*
 * Dagger factory that turns a Retrofit provider into a RemoteApiService by delegating to
 * ApiModule.provideRemoteApiService.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * {@link Factory} responsible to build the {@link RemoteApiService} implementation.
 */
public final class ApiServiceFactory8 implements Factory<RemoteApiService> {
    public final Provider<Retrofit> apiClientProvider;

    public ApiServiceFactory8(Provider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RemoteApiService get() {
        // Retrofit is resolved on every get, so each call asks the provider again and builds a new
        // service through the module.
        return provideApiService(apiClientProvider.get());
    }

    public static ApiServiceFactory8 create(Provider<Retrofit> apiClientProvider) {
        return new ApiServiceFactory8(apiClientProvider);
    }

    public static RemoteApiService provideApiService(Retrofit apiClient) {
        // A null from the module becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(ApiModule.provideRemoteApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
