/*
 * Supplies ArtistPage instances for Dagger. Each get() asks both providers for an ArtistApi and an
 * ApiParamsBuilder and hands them to the module's createArtistPage, so no page is cached here.
 * create and provideArtistPage let generated code build the factory, or run the provision without
 * an instance.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistPageProviderFactory implements Factory<ArtistPage> {
  public final ArtistRepositoriesModule.Factory module;

  public final Provider<ArtistApi> artistPageApiProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public ArtistPageProviderFactory(ArtistRepositoriesModule.Factory module,
      Provider<ArtistApi> artistPageApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.artistPageApiProvider = artistPageApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ArtistPage get() {
    return provideArtistPage(module, artistPageApiProvider.get(), urlQueryProvider.get());
  }

  public static ArtistPageProviderFactory create(ArtistRepositoriesModule.Factory module,
      Provider<ArtistApi> artistPageApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new ArtistPageProviderFactory(module, artistPageApiProvider, urlQueryProvider);
  }

  public static ArtistPage provideArtistPage(ArtistRepositoriesModule.Factory instance,
      ArtistApi artistPageApi, ApiParamsBuilder urlQuery) {
    // A null from createArtistPage becomes a NullPointerException carrying this message, so a null
    // page is never injected.
    return Preconditions.checkNotNull(instance.createArtistPage(artistPageApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
