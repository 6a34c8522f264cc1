/*
 * Supplies the API service to dependency injection: each get() asks the Retrofit provider for a
 * client and passes it to ApiModule.provideApiService. ProvisionChecks rejects a null result with
 * the message shown, so callers of get() never receive null.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApiServiceFactory2 implements Factory<ApiService> {
  public final Provider<Retrofit> apiClientProvider;

  public ApiServiceFactory2(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(apiClientProvider.get());
  }

  public static ApiServiceFactory2 create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceFactory2(apiClientProvider);
  }

  /**
   * Static, so the same null-checked provision can be run with a ready Retrofit instance and no
   * factory object.
   */
  public static ApiService provideApiService(Retrofit apiClient) {
    return ProvisionChecks.checkNotNull(ApiModule.provideApiService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
