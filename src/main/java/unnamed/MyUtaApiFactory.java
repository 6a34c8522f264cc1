/*
 * Dagger factory that builds the API service from a Retrofit instance. The Retrofit is fetched
 * from the provider on every get, and no result is cached here.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyUtaApiFactory implements Factory<MyUtaApi> {
    public final Provider<Retrofit> apiClientProvider;

    public MyUtaApiFactory(Provider<Retrofit> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MyUtaApiFactory create(Provider<Retrofit> apiClientProvider) {
        return new MyUtaApiFactory(apiClientProvider);
    }

    public static MyUtaApi provideApiService(Retrofit apiClient) {
        // checkNotNull throws NullPointerException with this message if the module returns null.
        return Preconditions.checkNotNull(ApiModule.provideMyUtaApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MyUtaApi get() {
        return provideApiService(this.apiClientProvider.get());
    }
}
