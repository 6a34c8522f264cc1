/*
 * Dagger factory for an ArtistPageLoader. Each get() takes an ArtistApi and an ApiParamsBuilder
 * from its two providers and passes them to ArtistRepositoriesModule.createArtistPageRepository.
 * create() wraps the providers, and newInstance() builds the loader for callers that already hold
 * both instances.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ArtistPageFactory2 implements Factory<ArtistPageLoader> {
  public final Provider<ArtistApi> artistPageAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public ArtistPageFactory2(Provider<ArtistApi> artistPageAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.artistPageAPIProvider = artistPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ArtistPageLoader get() {
    return newInstance(artistPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static ArtistPageFactory2 create(Provider<ArtistApi> artistPageAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new ArtistPageFactory2(artistPageAPIProvider, urlQueryProvider);
  }

  public static ArtistPageLoader newInstance(ArtistApi artistPageAPI, ApiParamsBuilder urlQuery) {
    // A null result from the module method throws here with this message instead of being
    // returned.
    return Preconditions.checkNotNull(ArtistRepositoriesModule.createArtistPageRepository(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
