package unnamed;

import retrofit2.Retrofit;

/**
 * Each get() builds the API from the provider's Retrofit. A null result is rejected with the
 * message below.
 */
public final class ApiServiceFactory13 implements Factory<MeteringApi> {
  public final Provider3<Retrofit> retrofitProvider;

  public ApiServiceFactory13(Provider3<Retrofit> apiClientProvider) {
    this.retrofitProvider = apiClientProvider;
  }

  @Override
  public MeteringApi get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory13 create(Provider3<Retrofit> apiClientProvider) {
    return new ApiServiceFactory13(apiClientProvider);
  }

  public static MeteringApi provideApiService(Retrofit apiClient) {
    return Preconditions3.checkNotNull(ApiModule.providePodcastBiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
