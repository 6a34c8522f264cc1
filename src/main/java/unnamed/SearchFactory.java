/*
 * Builds SyncTask for Dagger from six stored providers. get wraps the first two providers in
 * DoubleCheck.lazy, so those objects are not created until SyncTask first calls get on the Lazy.
 * From then on, that Lazy returns the same instance each time. The other four providers are
 * resolved immediately. create mirrors the constructor, and newInstance is the construction step
 * that get delegates to.
 */
package unnamed;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.search.history.SearchHistoryRepository;

public final class SearchFactory implements Factory<SyncTask> {
  public final Provider<SearchResultStore> searchStreamRepositoryProvider;

  public final Provider<SearchApiModels> searchStreamAudioRepositoryLazyProvider;

  public final Provider<SearchFilterState2> searchLocalRepositoryProvider;

  public final Provider<SearchHistoryRepository> searchHistoryRepositoryProvider;

  public final Provider<NetworkDetector> networkDetectorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved when the factory is built.
   */
  public SearchFactory(Provider<SearchResultStore> searchStreamRepositoryProvider,
      Provider<SearchApiModels> searchStreamAudioRepositoryLazyProvider,
      Provider<SearchFilterState2> searchLocalRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.searchStreamRepositoryProvider = searchStreamRepositoryProvider;
    this.searchStreamAudioRepositoryLazyProvider = searchStreamAudioRepositoryLazyProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
    this.searchHistoryRepositoryProvider = searchHistoryRepositoryProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public SyncTask get() {
    // Each call makes new Lazy wrappers, so two SyncTask instances do not share the lazily created
    // objects unless those bindings are scoped.
    return newInstance(DoubleCheck.lazy(searchStreamRepositoryProvider), DoubleCheck.lazy(searchStreamAudioRepositoryLazyProvider), searchLocalRepositoryProvider.get(), searchHistoryRepositoryProvider.get(), networkDetectorProvider.get(), loginRepositoryProvider.get());
  }

  public static SearchFactory create(
      Provider<SearchResultStore> searchStreamRepositoryProvider,
      Provider<SearchApiModels> searchStreamAudioRepositoryLazyProvider,
      Provider<SearchFilterState2> searchLocalRepositoryProvider,
      Provider<SearchHistoryRepository> searchHistoryRepositoryProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new SearchFactory(searchStreamRepositoryProvider, searchStreamAudioRepositoryLazyProvider, searchLocalRepositoryProvider, searchHistoryRepositoryProvider, networkDetectorProvider, loginRepositoryProvider);
  }

  /**
   * Callers building a SyncTask by hand must supply Lazy values for the first two arguments and
   * ready instances for the other four.
   */
  public static SyncTask newInstance(Lazy<SearchResultStore> searchStreamRepository,
      Lazy<SearchApiModels> searchStreamAudioRepositoryLazy,
      SearchFilterState2 searchLocalRepository, SearchHistoryRepository searchHistoryRepository,
      NetworkDetector networkDetector, LoginRepository loginRepository) {
    return new SyncTask(searchStreamRepository, searchStreamAudioRepositoryLazy, searchLocalRepository, searchHistoryRepository, networkDetector, loginRepository);
  }
}
