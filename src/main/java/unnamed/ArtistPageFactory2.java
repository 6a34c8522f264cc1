package unnamed;

public final class ArtistPageFactory2 implements Factory<ArtistPageLoader> {
  public final Provider3<ArtistApi> artistPageAPIProvider;

  public final Provider3<ApiParamsBuilder> urlQueryProvider;

  public ArtistPageFactory2(Provider3<ArtistApi> artistPageAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    this.artistPageAPIProvider = artistPageAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public ArtistPageLoader get() {
    // Every call creates a new loader through the module method.
    return newInstance(artistPageAPIProvider.get(), urlQueryProvider.get());
  }

  public static ArtistPageFactory2 create(Provider3<ArtistApi> artistPageAPIProvider,
      Provider3<ApiParamsBuilder> urlQueryProvider) {
    return new ArtistPageFactory2(artistPageAPIProvider, urlQueryProvider);
  }

  public static ArtistPageLoader newInstance(ArtistApi artistPageAPI, ApiParamsBuilder urlQuery) {
    // The module method is declared non-null, so a null result fails here with this message
    // instead of at the use site.
    return Preconditions3.checkNotNull(ArtistRepositoriesModule.createArtistPageRepository(artistPageAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
