/*
 * Dagger factory that takes a Retrofit from its provider on every get and passes it to
 * ApiModule.provideEntranceRnService to produce the ArtistApi.
 */
package unnamed;

import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceFactory4 implements Factory<ArtistApi> {
  public final Provider<Retrofit> provider;

  public ApiServiceFactory4(Provider<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public ArtistApi get() {
    return proxyProvideEntranceRnService(provider.get());
  }

  public static ApiServiceFactory4 create(Provider<Retrofit> provider) {
    return new ApiServiceFactory4(provider);
  }

  public static ArtistApi proxyProvideEntranceRnService(Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(ApiModule.provideEntranceRnService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
