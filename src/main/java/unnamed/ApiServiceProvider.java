/*
 * Dagger factory that builds an ApiService from the injected Retrofit client on each get() call,
 * delegating the construction itself to ApiModule.createApiService.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceProvider implements Factory<ApiService> {
  public final Provider<Retrofit> apiClientProvider;

  public ApiServiceProvider(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(apiClientProvider.get());
  }

  public static ApiServiceProvider create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceProvider(apiClientProvider);
  }

  /**
   * A null from ApiModule.createApiService throws a NullPointerException with the given message
   * rather than being handed to the caller.
   */
  public static ApiService provideApiService(Retrofit apiClient) {
    return Preconditions.checkNotNull(ApiModule.createApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
