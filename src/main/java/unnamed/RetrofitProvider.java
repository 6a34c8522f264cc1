package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitProvider implements TC0<Retrofit> {
    public final Provider2<OkHttpClient> okHttpClientProvider;

    public RetrofitProvider(Provider2<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(this.okHttpClientProvider.get());
    }

    public static RetrofitProvider create(Provider2<OkHttpClient> okHttpClientProvider) {
        return new RetrofitProvider(okHttpClientProvider);
    }

    public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return FL2.c(ApiModule.provideIabRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}
