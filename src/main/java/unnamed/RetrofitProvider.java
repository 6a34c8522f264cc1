/*
 * Supplies a Retrofit instance for dependency injection: each get() takes an OkHttpClient from its
 * provider and passes it to ApiModule.provideIabRetrofit.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitProvider implements Factory<Retrofit> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.okHttpClientProvider.get());
    }

    public static RetrofitProvider create(Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitProvider(okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // A null result from the module method becomes a NullPointerException with this message
        // instead of being injected.
        return Preconditions.checkNotNull(ApiModule.provideIabRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
