/*
 * Supplies a TicketService to Dagger on demand. Each get() takes a Retrofit from the stored
 * provider and passes it to ApiModule.provideTicketService, and a null service fails at once
 * instead of being injected.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceModule implements Factory<TicketService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceModule(Provider<Retrofit> apiClientProvider) {
    this.retrofitProvider = apiClientProvider;
  }

  @Override
  public TicketService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceModule create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceModule(apiClientProvider);
  }

  public static TicketService provideApiService(Retrofit apiClient) {
    return Preconditions.checkNotNull(
        ApiModule.provideTicketService(apiClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
