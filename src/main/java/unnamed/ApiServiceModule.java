package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceModule implements TC0<TicketService> {
  public final ZQ2<Retrofit> retrofitProvider;

  public ApiServiceModule(ZQ2<Retrofit> apiClientProvider) {
    this.retrofitProvider = apiClientProvider;
  }

  @Override
  public TicketService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceModule create(ZQ2<Retrofit> apiClientProvider) {
    return new ApiServiceModule(apiClientProvider);
  }

  public static TicketService provideApiService(Retrofit apiClient) {
    return FL2.c(
        ApiModule.provideTicketService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
