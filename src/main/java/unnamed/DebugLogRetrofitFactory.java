/*
 * Dagger factory for the DebugLog Retrofit. On each get it pulls a client from the held provider
 * and passes it to ApiModule.provideDebugLogRetrofit, so every call builds a new Retrofit.
 * checkNotNull throws NullPointerException with the given message if that method returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DebugLogRetrofitFactory implements Factory<Retrofit> {
  public final Provider<OkHttpClient> okHttpClientProvider;

  public DebugLogRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(okHttpClientProvider.get());
  }

  public static DebugLogRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new DebugLogRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(ApiModule.provideDebugLogRetrofit(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
