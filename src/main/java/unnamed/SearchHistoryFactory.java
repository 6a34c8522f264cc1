package unnamed;

public final class SearchHistoryFactory implements TC0<SearchHistoryUseCase> {
  public final ZQ2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public SearchHistoryFactory(
      ZQ2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
  }

  @Override
  public SearchHistoryUseCase get() {
    // Each get() creates a new use case, fetching the repository from its provider at that moment.
    // Any scoping is left to the provider.
    return newInstance(searchHistoryRepositoryProvider.get());
  }

  public static SearchHistoryFactory create(
      ZQ2<SearchHistoryRepository> searchHistoryRepositoryProvider) {
    return new SearchHistoryFactory(searchHistoryRepositoryProvider);
  }

  public static SearchHistoryUseCase newInstance(SearchHistoryRepository searchHistoryRepository) {
    return new SearchHistoryUseCase(searchHistoryRepository);
  }
}
