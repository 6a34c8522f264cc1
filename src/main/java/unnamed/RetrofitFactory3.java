/*
 * Dagger factory that builds the login Retrofit instance, fetching a fresh OkHttpClient from its
 * provider on every get call.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitFactory3 implements Factory<Retrofit> {
    public final Provider<OkHttpClient> okHttpClientProvider;

    public RetrofitFactory3(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.okHttpClientProvider.get());
    }

    public static RetrofitFactory3 create(Provider<OkHttpClient> okHttpClientProvider) {
        return new RetrofitFactory3(okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Preconditions.checkNotNull turns a null result from ApiModule.provideLoginRetrofit into
        // a NullPointerException carrying this message.
        return Preconditions.checkNotNull(ApiModule.provideLoginRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
