/*
 * A Dagger factory that produces a SearchApi by handing a lazy handle over the artist loader
 * provider to SearchModule2.provideSearchArtistRepository.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchStreamArtistServerDataStoreFactory implements Factory<SearchApi> {
  public final Provider<SearchArtistLoader> searchStreamArtistServerDataStoreProvider;

  public SearchStreamArtistServerDataStoreFactory(
      Provider<SearchArtistLoader> searchStreamArtistServerDataStoreLazyProvider) {
    this.searchStreamArtistServerDataStoreProvider = searchStreamArtistServerDataStoreLazyProvider;
  }

  public static SearchStreamArtistServerDataStoreFactory create(
      Provider<SearchArtistLoader> searchStreamArtistServerDataStoreLazyProvider) {
    return new SearchStreamArtistServerDataStoreFactory(searchStreamArtistServerDataStoreLazyProvider);
  }

  public static SearchApi provideSearchStreamArtistServerDataStore(
      Lazy<SearchArtistLoader> searchStreamArtistServerDataStoreLazy) {
    // A null from the module method becomes a NullPointerException with this message, rather than
    // a null binding.
    return Preconditions.checkNotNull(SearchModule2.provideSearchArtistRepository(searchStreamArtistServerDataStoreLazy), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchApi get() {
    // DoubleCheck.lazy delays fetching the loader until the returned SearchApi first needs it,
    // then reuses that one instance. A new handle is made on each get.
    return provideSearchStreamArtistServerDataStore(DoubleCheck.lazy(searchStreamArtistServerDataStoreProvider));
  }
}
