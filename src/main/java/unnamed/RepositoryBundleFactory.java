/*
 * Dagger factory producing SearchResultsViewModel instances from four providers. get resolves each
 * provider once per call, in declaration order, and passes the results to newInstance. newInstance
 * constructs a new view model every time, so nothing is cached here.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class RepositoryBundleFactory implements Factory<SearchResultsViewModel> {
  public final Provider<MediaRepository> mediaRepositoryProvider;
  public final Provider<LoginRepository> loginRepositoryProvider;
  public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;
  public final Provider<SearchFilterState2> searchLocalRepositoryProvider;
  public RepositoryBundleFactory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<SearchFilterState2> searchLocalRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
    this.searchLocalRepositoryProvider = searchLocalRepositoryProvider;
  }
  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * none of them.
   */
  public static RepositoryBundleFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider,
      Provider<SearchFilterState2> searchLocalRepositoryProvider) {
    return new RepositoryBundleFactory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider, searchLocalRepositoryProvider);
  }
  /**
   * Builds the view model directly from already-resolved dependencies. Argument order must match
   * the SearchResultsViewModel constructor: media, login, track event log, search filter state.
   */
  public static SearchResultsViewModel newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository,
      SearchFilterState2 searchLocalRepository) {
    return new SearchResultsViewModel(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository, searchLocalRepository);
  }
  @Override
  public SearchResultsViewModel get() {
    // Each call asks every provider again, so the scoping of the dependencies is decided by the
    // providers themselves.
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get(), searchLocalRepositoryProvider.get());
  }
}
