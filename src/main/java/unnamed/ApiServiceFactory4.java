package unnamed;

import retrofit2.Retrofit;

public final class ApiServiceFactory4 implements Factory<ArtistApi> {
  public final Provider3<Retrofit> provider;

  public ApiServiceFactory4(Provider3<Retrofit> provider) {
    this.provider = provider;
  }

  @Override
  public ArtistApi get() {
    // Every get() takes a Retrofit from the provider and builds a new ArtistApi. A null result
    // throws.
    return proxyProvideEntranceRnService(provider.get());
  }

  public static ApiServiceFactory4 create(Provider3<Retrofit> provider) {
    return new ApiServiceFactory4(provider);
  }

  public static ArtistApi proxyProvideEntranceRnService(Retrofit retrofit) {
    return Preconditions3.checkNotNull(ApiModule.provideEntranceRnService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
