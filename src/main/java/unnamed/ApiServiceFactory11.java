/*
 * Dagger factory for the API service. Each get() asks the Retrofit provider for an instance and
 * passes it to provideApi, which builds the service through ApiModule and turns a null result into
 * a NullPointerException with a fixed message.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory11 implements Factory<RetrofitApiService> {
    /**
     * Queried on every get(), so whether instances are shared is up to this provider.
     */
    public final Provider<Retrofit> apiClientProvider;

    public ApiServiceFactory11(Provider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RetrofitApiService get() {
        return provideApi(this.apiClientProvider.get());
    }

    public static ApiServiceFactory11 create(Provider<Retrofit> apiClientProvider) {
        return new ApiServiceFactory11(apiClientProvider);
    }

    public static RetrofitApiService provideApi(Retrofit apiClient) {
        return Preconditions.checkNotNull(ApiModule.provideRetrofitApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
