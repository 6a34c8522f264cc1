/*
 * Supplies a FolderApi by taking a Retrofit from the held provider on each get() and passing it to
 * ApiModule.provideFolderApi; the static create and provideApiService methods allow use without an
 * existing instance.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory7 implements Factory2<FolderApi> {
  public final Provider<Retrofit> apiClientProvider;

  public ApiServiceFactory7(Provider<Retrofit> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public FolderApi get() {
    return provideApiService(apiClientProvider.get());
  }

  public static ApiServiceFactory7 create(Provider<Retrofit> apiClientProvider) {
    return new ApiServiceFactory7(apiClientProvider);
  }

  public static FolderApi provideApiService(Retrofit apiClient) {
    // A null result from ApiModule fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(ApiModule.provideFolderApi(apiClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
