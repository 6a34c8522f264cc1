/*
 * Dagger factory that asks the module for the search audio service, handing it the search task
 * wrapped as Lazy and rejecting a null result.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SearchAudioServiceFactory implements Factory<SearchApiModels> {
  public final SearchModule2 module;

  public final Provider<SearchTask> searchDataStoreProvider;

  public SearchAudioServiceFactory(
      SearchModule2 module, Provider<SearchTask> searchStreamAudioServerDataStoreProvider) {
    this.module = module;
    this.searchDataStoreProvider = searchStreamAudioServerDataStoreProvider;
  }

  public static SearchAudioServiceFactory create(
      SearchModule2 module, Provider<SearchTask> searchStreamAudioServerDataStoreProvider) {
    return new SearchAudioServiceFactory(module, searchStreamAudioServerDataStoreProvider);
  }

  public static SearchApiModels provideSearchAudioService(
      SearchModule2 instance,
      Lazy<SearchTask> searchStreamAudioServerDataStore) {
    // checkNotNull throws NullPointerException with this message when the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideSearchAudioRepository(searchStreamAudioServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SearchApiModels get() {
    // No SearchTask is obtained here; the provider is adapted into a Lazy, so the module's result
    // decides when to call get.
    return provideSearchAudioService(module, LazyProviders.asLazy(searchDataStoreProvider));
  }
}
