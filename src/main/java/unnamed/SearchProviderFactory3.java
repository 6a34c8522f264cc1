/*
 * Dagger-style factory for SearchTask2 that delegates to a SearchModule2 instance. get() pulls the
 * API and parameter builder from their providers on each call and hands them to provideSearch.
 * provideSearch calls the module's provideSearchTopResultServerDataStore and throws with the given
 * message if it returns null. create builds the factory, and provideSearch can also be called
 * directly with ready values.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchProviderFactory3 implements Factory<SearchTask2> {
  /**
   * The module is held as a plain object rather than a provider, so each SearchTask2 this factory
   * yields comes from the same module instance.
   */
  public final SearchModule2 module;

  public final Provider<SearchApi2> searchApiProvider;

  public final Provider<ApiParamsBuilder> urlQueryProvider;

  public SearchProviderFactory3(SearchModule2 module,
      Provider<SearchApi2> searchApiProvider,
      Provider<ApiParamsBuilder> urlQueryProvider) {
    this.module = module;
    this.searchApiProvider = searchApiProvider;
    this.urlQueryProvider = urlQueryProvider;
  }

  @Override
  public SearchTask2 get() {
    return provideSearch(module, searchApiProvider.get(), urlQueryProvider.get());
  }

  public static SearchProviderFactory3 create(SearchModule2 module,
      Provider<SearchApi2> searchApiProvider, Provider<ApiParamsBuilder> urlQueryProvider) {
    return new SearchProviderFactory3(module, searchApiProvider, urlQueryProvider);
  }

  public static SearchTask2 provideSearch(SearchModule2 instance, SearchApi2 searchApi,
      ApiParamsBuilder urlQuery) {
    return Preconditions.checkNotNull(instance.provideSearchTopResultServerDataStore(searchApi, urlQuery), "Cannot return null from a non-@Nullable @Provides method");
  }
}
