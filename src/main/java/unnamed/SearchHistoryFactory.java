package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

public final class SearchHistoryFactory implements Factory<SearchHistoryUseCase> {
  public final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryFactory(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public SearchHistoryUseCase get() {
    // Each get() creates a new use case, fetching the repository from its provider at that moment.
    // Any scoping is left to the provider.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static SearchHistoryFactory create(
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryFactory(searchHistoryRepositoryProvider);
  }

  public static SearchHistoryUseCase newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new SearchHistoryUseCase(searchHistoryRepository);
  }
}
