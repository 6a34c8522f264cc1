package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory5 implements Factory<EntryPointService> {
  public final Provider3<Retrofit> retrofitProvider;

  public ApiServiceFactory5(Provider3<Retrofit> apiClientProvider) {
    this.retrofitProvider = apiClientProvider;
  }

  @Override
  public EntryPointService get() {
    // Each get() resolves the Retrofit provider and builds the service through ApiModule; no
    // instance is kept here.
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory5 create(Provider3<Retrofit> apiClientProvider) {
    return new ApiServiceFactory5(apiClientProvider);
  }

  public static EntryPointService provideApiService(Retrofit apiClient) {
    // A null from ApiModule is reported with the message shown instead of being returned.
    return Preconditions3.checkNotNull(ApiModule.provideEntryPointService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
