/*
 * A Dagger factory for SearchTagsTask that takes a search API and a URL-query builder from two
 * providers on each get. It passes them to the static SearchModule.provideSearchSuggestionSource,
 * so no module instance is needed.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchProviderFactory2 implements Factory<SearchTagsTask> {
  public final Provider<SearchApi2> searchAPIProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public SearchProviderFactory2(Provider<SearchApi2> searchAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.searchAPIProvider = searchAPIProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchTagsTask get() {
    // Fresh values are asked of both providers every time, so reuse depends on how those providers
    // are scoped.
    return provideSearch(searchAPIProvider.get(), urlQueryProvider.get());
  }

  public static SearchProviderFactory2 create(Provider<SearchApi2> searchAPIProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    return new SearchProviderFactory2(searchAPIProvider, urlQueryProvider);
  }

  public static SearchTagsTask provideSearch(SearchApi2 searchAPI, ApiParamsBuilder urlQuery) {
    // Turns a null from the provide method into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(SearchModule.provideSearchSuggestionSource(searchAPI, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
