/*
 * Dependency-injection factory that builds the API service from a Retrofit instance obtained
 * through a provider. get() pulls a Retrofit on every call and passes it to provideApiService.
 * provideApiService delegates to ApiModule and turns a null result into a NullPointerException
 * with the given message.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory12 implements Factory<ApiService3> {
   public final Provider<Retrofit> apiClientProvider;

   public ApiServiceFactory12(Provider<Retrofit> apiClientProvider) {
      this.apiClientProvider = apiClientProvider;
   }

   public static ApiServiceFactory12 create(Provider<Retrofit> apiClientProvider) {
      return new ApiServiceFactory12(apiClientProvider);
   }

   public static ApiService3 provideApiService(Retrofit apiClient) {
      return Preconditions.checkNotNull(ApiModule.providePodcastService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ApiService3 get() {
      return provideApiService(this.apiClientProvider.get());
   }
}
