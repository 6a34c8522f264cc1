package unnamed;

import dagger.internal.Factory;

public final class SearchHistoryStoreFactory implements Factory<ItemListViewModel> {
  public final Provider2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryStoreFactory(
      Provider2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public ItemListViewModel get() {
    // The repository provider is read again on each get.
    return provideInstance(searchHistoryRepositoryProvider.get());
  }

  public static SearchHistoryStoreFactory create(
      Provider2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryStoreFactory(searchHistoryRepositoryProvider);
  }

  public static ItemListViewModel provideInstance(
      SearchHistoryRepository searchHistoryRepository) {
    // Builds a new ItemListViewModel on every call, with no caching in this factory.
    return new ItemListViewModel(searchHistoryRepository);
  }
}
