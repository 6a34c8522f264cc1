/*
 * Dagger-style factory that yields a MeteringApi. get() pulls a Retrofit from the injected
 * provider and passes it to provideApiService, which delegates to
 * ApiModule.providePodcastBiService and throws with the given message if that returns null.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory13 implements Factory<MeteringApi> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory13(Provider<Retrofit> apiClientProvider) {
    this.retrofitProvider = apiClientProvider;
  }

  @Override
  public MeteringApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory13 create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceFactory13(apiClientProvider);
  }

  public static MeteringApi provideApiService(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.providePodcastBiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
