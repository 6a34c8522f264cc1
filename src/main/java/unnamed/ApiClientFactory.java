/*
 * Dagger factory for ApiClient: each get call fetches a Retrofit from the stored provider and
 * hands it to provideApiClient, which builds the client through ApiModule.createApiClient.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiClientFactory implements Factory<ApiClient> {
    public final Provider<Retrofit> retrofitProvider;

    public ApiClientFactory(Provider<Retrofit> apiClientProvider) {
        this.retrofitProvider = apiClientProvider;
    }

    public static ApiClientFactory create(Provider<Retrofit> apiClientProvider) {
        return new ApiClientFactory(apiClientProvider);
    }

    public static ApiClient provideApiClient(Retrofit apiClient) {
        // A null result from createApiClient becomes a NullPointerException with this message
        // instead of being returned.
        return Preconditions.checkNotNull(ApiModule.createApiClient(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ApiClient get() {
        return provideApiClient(retrofitProvider.get());
    }
}
