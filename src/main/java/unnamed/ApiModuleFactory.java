/*
 * Dagger factory that builds an ApiService2 by taking a Retrofit from its provider and handing it
 * to ApiModule.provideApiService. The static create and provideApi let generated component code
 * build the factory or call the provider method directly, and a null service is rejected with an
 * error instead of being returned.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * A creation factory for {@link ApiService2} instances.
 */
public final class ApiModuleFactory implements Factory<ApiService2> {
    public final Provider<Retrofit> apiClientProvider;

    public ApiModuleFactory(Provider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * Creates a new {@link ApiService2} with injected constructor arguments filled in.
     */
    @Override
    public ApiService2 get() {
        return provideApi(apiClientProvider.get());
    }

    public static ApiModuleFactory create(Provider<Retrofit> apiClientProvider) {
        return new ApiModuleFactory(apiClientProvider);
    }

    public static ApiService2 provideApi(Retrofit apiClient) {
        return Preconditions.checkNotNull(ApiModule.provideApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
