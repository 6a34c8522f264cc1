/*
 * Dagger factory that builds the API Retrofit from a UrlConfig and an OkHttpClient via
 * ApiModule.provideApiRetrofit. The argument order is URL config first, then client, across the
 * constructor, create and provideRetrofit.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RetrofitFactory2 implements Factory<Retrofit> {
    public final Provider<OkHttpClient> okHttpClientProvider;
    public final Provider<UrlConfig> urlManagerProvider;

    public RetrofitFactory2(Provider<UrlConfig> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
        this.urlManagerProvider = urlManagerProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    public static RetrofitFactory2 create(Provider<UrlConfig> urlManagerProvider, Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory2(urlManagerProvider, okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(UrlConfig urlManager, OkHttpClient okHttpClient) {
        // Passed through ProvidesChecks.checkNotNull with the non-nullable @Provides message.
        return ProvidesChecks.checkNotNull(ApiModule.provideApiRetrofit(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Retrofit get() {
        // Each call resolves both providers afresh and builds through provideRetrofit.
        return provideRetrofit(this.urlManagerProvider.get(), this.okHttpClientProvider.get());
    }
}
