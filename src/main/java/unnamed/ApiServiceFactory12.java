package unnamed;

import retrofit2.Retrofit;

/**
 * Builds a new ApiService3 from the provided Retrofit on every get(). Nothing is cached here.
 */
public final class ApiServiceFactory12 implements Factory<ApiService3> {
   public final Provider3<Retrofit> apiClientProvider;

   public ApiServiceFactory12(Provider3<Retrofit> apiClientProvider) {
      this.apiClientProvider = apiClientProvider;
   }

   public static ApiServiceFactory12 create(Provider3<Retrofit> apiClientProvider) {
      return new ApiServiceFactory12(apiClientProvider);
   }

   public static ApiService3 provideApiService(Retrofit apiClient) {
      // A null from the module method fails here with this message rather than later at the point
      // of use.
      return Preconditions3.checkNotNull(ApiModule.providePodcastService(apiClient), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public ApiService3 get() {
      return provideApiService(this.apiClientProvider.get());
   }
}
