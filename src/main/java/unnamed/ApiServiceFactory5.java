/*
 * Dagger factory that supplies an EntryPointService: get() pulls a Retrofit from the injected
 * provider and passes it to ApiModule.provideEntryPointService. The result is null-checked before
 * it is returned.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory5 implements Factory<EntryPointService> {
  public final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory5(Provider<Retrofit> apiClientProvider) {
    this.retrofitProvider = apiClientProvider;
  }

  @Override
  public EntryPointService get() {
    return provideApiService(retrofitProvider.get());
  }

  public static ApiServiceFactory5 create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceFactory5(apiClientProvider);
  }

  public static EntryPointService provideApiService(Retrofit apiClient) {
    // A null from the module method throws NullPointerException with this message here, so it
    // never reaches the graph.
    return Preconditions.checkNotNull(ApiModule.provideEntryPointService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
