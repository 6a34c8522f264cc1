/*
 * Builds GetUserStreamDetailViewUIDataUseCase from six injected providers. The constructor, or
 * create, only stores the providers. Each get call pulls one value from every provider and hands
 * them to newInstance, which calls the use case constructor. Because values are fetched when get
 * runs rather than when the factory is built, each provider decides whether repeated use cases
 * share an instance or receive a fresh one.
 */
package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import javax.inject.Provider;

public final class UserStreamDetailViewUiDataUseCaseFactory implements InstanceFactory<GetUserStreamDetailViewUIDataUseCase> {
  /**
   * Holds providers rather than values, so nothing is resolved until get runs.
   */
  public final Provider<NetworkDetector> networkDetectorProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Typed SyncApi; its value is passed as the third use case argument.
   */
  public final Provider<SyncApi> myStreamPlaylistRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Typed PlaylistQueue; its value is passed as the sixth and last argument.
   */
  public final Provider<PlaylistQueue> historyPlaylistRepositoryProvider;

  public UserStreamDetailViewUiDataUseCaseFactory(
      Provider<NetworkDetector> networkDetectorProvider, Provider<LoginRepository> loginRepositoryProvider,
      Provider<SyncApi> myStreamPlaylistRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  @Override
  public GetUserStreamDetailViewUIDataUseCase get() {
    // Calls each provider's get exactly once, left to right as Java evaluates arguments. If one
    // provider throws, the later providers are never queried and no use case is built.
    return newInstance(networkDetectorProvider.get(), loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), historyPlaylistRepositoryProvider.get());
  }

  public static UserStreamDetailViewUiDataUseCaseFactory create(
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SyncApi> myStreamPlaylistRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<PlaylistQueue> historyPlaylistRepositoryProvider) {
    // Static equivalent of the constructor; its parameter order matches the constructor and
    // newInstance.
    return new UserStreamDetailViewUiDataUseCaseFactory(networkDetectorProvider, loginRepositoryProvider, myStreamPlaylistRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, historyPlaylistRepositoryProvider);
  }

  public static GetUserStreamDetailViewUIDataUseCase newInstance(NetworkDetector networkDetector,
      LoginRepository loginRepository, SyncApi myStreamPlaylistRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      PlaylistQueue historyPlaylistRepository) {
    // Builds the use case directly from dependencies already at hand, without going through
    // providers.
    return new GetUserStreamDetailViewUIDataUseCase(networkDetector, loginRepository, myStreamPlaylistRepository, downloadingSongRepository, mediaRepository, historyPlaylistRepository);
  }
}
