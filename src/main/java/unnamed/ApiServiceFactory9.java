package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory9 implements Factory<MeteringApi> {
  public final Provider3<Retrofit> apiClientProvider;

  public ApiServiceFactory9(Provider3<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ApiServiceFactory9 create(Provider3<Retrofit> apiClientProvider) {
    return new ApiServiceFactory9(apiClientProvider);
  }

  public static MeteringApi provideApiService(Retrofit apiClient) {
    return Preconditions3.checkNotNull(ApiModule.provideTdlsService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MeteringApi get() {
    return provideApiService(apiClientProvider.get());
  }
}
