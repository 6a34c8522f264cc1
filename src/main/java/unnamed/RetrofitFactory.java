/*
 * Dagger factory for the entry-point Retrofit instance. get takes a UrlConfig and an OkHttpClient
 * from their providers and passes them to provide, which calls
 * ApiModule.provideEntryPointRetrofit. A null from that method becomes a NullPointerException
 * instead of being returned. Each get repeats both provider lookups and the module call.
 */
package unnamed;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
  public final Provider<UrlConfig> urlManagerProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitFactory(Provider<UrlConfig> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.urlManagerProvider = urlManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provide(urlManagerProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitFactory create(Provider<UrlConfig> urlManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitFactory(urlManagerProvider, okHttpClientProvider);
  }

  public static Retrofit provide(UrlConfig urlManager, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideEntryPointRetrofit(urlManager, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
