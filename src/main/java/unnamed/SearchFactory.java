package unnamed;

/**
 * Builds a new SyncTask from six providers on every get().
 */
public final class SearchFactory implements Factory<SyncTask> {
  public final Provider2<SearchResultStore> searchStreamRepositoryProvider;

  public final Provider2<SearchApiModels> searchStreamAudioRepositoryLazyProvider;

  public final Provider2<SearchFilterState2> searchLocalRepositoryProvider;

  public final Provider2<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public final Provider2<NetworkDetector> networkDetectorProvider;

  public final Provider2<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved at construction.
   */
  public SearchFactory(Provider2<SearchResultStore> searchStreamRepositoryProvider,
      Provider2<SearchApiModels> searchStreamAudioRepositoryLazyProvider,
      Provider2<SearchFilterState2> searchLocalRepositoryProvider,
      Provider2<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider2<NetworkDetector> networkDetectorProvider,
      Provider2<LoginRepository> loginRepositoryProvider) {
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SyncTask get() {
    // The first two providers are passed wrapped, matching the Lazy3 parameters. The other four
    // are resolved on each call.
    return newInstance(DoubleCheck.a(searchStreamRepositoryProvider), DoubleCheck.a(searchStreamAudioRepositoryLazyProvider), searchLocalRepositoryProvider.get(), searchHistoryRepositoryProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get());
  }

  public static SearchFactory create(
      Provider2<SearchResultStore> searchStreamRepositoryProvider,
      Provider2<SearchApiModels> searchStreamAudioRepositoryLazyProvider,
      Provider2<SearchFilterState2> searchLocalRepositoryProvider,
      Provider2<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider2<NetworkDetector> networkDetectorProvider,
      Provider2<LoginRepository> loginRepositoryProvider) {
    return new SearchFactory(searchStreamRepositoryProvider, searchStreamAudioRepositoryLazyProvider, searchLocalRepositoryProvider, searchHistoryRepositoryProvider, networkDetectorProvider, loginRepositoryProvider);
  }

  /**
   * Argument order must match SyncTask's constructor.
   */
  public static SyncTask newInstance(Lazy3<SearchResultStore> searchStreamRepository,
      Lazy3<SearchApiModels> searchStreamAudioRepositoryLazy,
      SearchFilterState2 searchLocalRepository, SearchHistoryRepository searchHistoryRepository,
      NetworkDetector networkDetector, LoginRepository loginRepository) {
    return new SyncTask(searchStreamRepository, searchStreamAudioRepositoryLazy, searchLocalRepository, searchHistoryRepository, networkDetector, loginRepository);
  }
}
