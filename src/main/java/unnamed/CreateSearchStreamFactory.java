/*
 * Dagger factory that supplies a SearchAutocompleteServerDataStore. It takes a SearchApi and an
 * ApiParamsBuilder from their providers and passes them to
 * SearchStreamModule.provideSearchServerDataStore.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.stream.SearchStreamModule;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.searchautocomplete.SearchAutocompleteServerDataStore;

public final class CreateSearchStreamFactory implements Factory<SearchAutocompleteServerDataStore> {
  public final Provider<SearchApi> searchAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public CreateSearchStreamFactory(Provider<SearchApi> searchAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchAutocompleteServerDataStore get() {
    // Both providers are asked again on every get(), because this factory keeps no cached result
    // of its own.
    return provideSearchStream(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static CreateSearchStreamFactory create(Provider<SearchApi> searchAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new CreateSearchStreamFactory(searchAPIProvider, urlQueryProvider);
  }

  public static SearchAutocompleteServerDataStore provideSearchStream(SearchApi searchAPI, ApiParamsBuilder urlQuery) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so the null never reaches the injection site.
    return Preconditions.checkNotNull(SearchStreamModule.provideSearchServerDataStore(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
