package unnamed;

public final class SearchStreamArtistServerDataStoreFactory implements Factory<SearchApi> {
  public final Provider3<SearchArtistLoader> searchStreamArtistServerDataStoreProvider;

  public SearchStreamArtistServerDataStoreFactory(
      Provider3<SearchArtistLoader> searchStreamArtistServerDataStoreLazyProvider) {
    this.searchStreamArtistServerDataStoreProvider = searchStreamArtistServerDataStoreLazyProvider;
  }

  public static SearchStreamArtistServerDataStoreFactory create(
      Provider3<SearchArtistLoader> searchStreamArtistServerDataStoreLazyProvider) {
    return new SearchStreamArtistServerDataStoreFactory(searchStreamArtistServerDataStoreLazyProvider);
  }

  public static SearchApi provideSearchStreamArtistServerDataStore(
      Lazy3<SearchArtistLoader> searchStreamArtistServerDataStoreLazy) {
    return Preconditions3.checkNotNull(SearchModule2.provideSearchArtistRepository(searchStreamArtistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchApi get() {
    return provideSearchStreamArtistServerDataStore(DoubleCheck.lazy(searchStreamArtistServerDataStoreProvider));
  }
}
