/*
 * Supplies a MeteringApi for dependency injection. On each get it takes a Retrofit instance from
 * the provider, passes it to ApiModule.provideTdlsService and rejects a null result.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory9 implements Factory<MeteringApi> {
  public final Provider<Retrofit> apiClientProvider;

  public ApiServiceFactory9(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  public static ApiServiceFactory9 create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceFactory9(apiClientProvider);
  }

  public static MeteringApi provideApiService(Retrofit apiClient) {
    // If the module method returns null, this throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ApiModule.provideTdlsService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MeteringApi get() {
    return provideApiService(apiClientProvider.get());
  }
}
