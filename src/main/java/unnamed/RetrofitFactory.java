package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory implements TC0<Retrofit> {
  public final Provider2<UrlConfig> urlManagerProvider;

  public final Provider2<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(Provider2<UrlConfig> urlManagerProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provide(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(Provider2<UrlConfig> urlManagerProvider,
      Provider2<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provide(UrlConfig urlManager, OkHttpClient okHttpClient) {
    return FL2.c(ApiModule.provideEntryPointRetrofit(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
