/*
 * Dagger factory for ItemListViewModel. Calling get pulls a SearchHistoryRepository from the
 * provider and passes it to provideInstance, which constructs the model.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

public final class SearchHistoryStoreFactory implements Factory<ItemListViewModel> {
  public final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryStoreFactory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public ItemListViewModel get() {
    // The repository is fetched anew on every call, so each call yields a distinct view model.
    return provideInstance(searchHistoryRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. No repository is fetched until get is called.
   */
  public static SearchHistoryStoreFactory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryStoreFactory(searchHistoryRepositoryProvider);
  }

  public static ItemListViewModel provideInstance(
      SearchHistoryRepository searchHistoryRepository) {
    return new ItemListViewModel(searchHistoryRepository);
  }
}
