package unnamed;

import com.lanretix.android.UtaPass.domain.usecase.ui.detailview.GetUserStreamDetailViewUIDataUseCase;

/**
 * Holds one provider per constructor argument of GetUserStreamDetailViewUIDataUseCase. Their order
 * matters because newInstance passes them positionally.
 */
public final class UserStreamDetailViewUiDataUseCaseFactory implements InstanceFactory<GetUserStreamDetailViewUIDataUseCase> {
  public final InstanceProvider<NetworkDetector> networkDetectorProvider;

  public final InstanceProvider<LoginRepository> loginRepositoryProvider;

  public final InstanceProvider<SyncApi> myStreamPlaylistRepositoryProvider;

  public final InstanceProvider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final InstanceProvider<MediaRepository> mediaRepositoryProvider;

  public final InstanceProvider<PlaylistQueue> historyPlaylistRepositoryProvider;

  public UserStreamDetailViewUiDataUseCaseFactory(
      InstanceProvider<NetworkDetector> networkDetectorProvider, InstanceProvider<LoginRepository> loginRepositoryProvider,
      InstanceProvider<SyncApi> myStreamPlaylistRepositoryProvider,
      InstanceProvider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      InstanceProvider<MediaRepository> mediaRepositoryProvider,
      InstanceProvider<PlaylistQueue> historyPlaylistRepositoryProvider) {
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  @Override
  public GetUserStreamDetailViewUIDataUseCase get() {
    return newInstance(networkDetectorProvider.get(), loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), historyPlaylistRepositoryProvider.get());
  }

  /**
   * Wraps the providers without checking them, so a null provider fails only later, when get is
   * called.
   */
  public static UserStreamDetailViewUiDataUseCaseFactory create(
      InstanceProvider<NetworkDetector> networkDetectorProvider,
      InstanceProvider<LoginRepository> loginRepositoryProvider,
      InstanceProvider<SyncApi> myStreamPlaylistRepositoryProvider,
      InstanceProvider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      InstanceProvider<MediaRepository> mediaRepositoryProvider,
      InstanceProvider<PlaylistQueue> historyPlaylistRepositoryProvider) {
    return new UserStreamDetailViewUiDataUseCaseFactory(networkDetectorProvider, loginRepositoryProvider, myStreamPlaylistRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, historyPlaylistRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances, bypassing the providers. The argument order
   * must match the use case constructor: network detector, login, SyncApi, downloading songs,
   * media, then PlaylistQueue.
   */
  public static GetUserStreamDetailViewUIDataUseCase newInstance(NetworkDetector networkDetector,
      LoginRepository loginRepository, SyncApi myStreamPlaylistRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      PlaylistQueue historyPlaylistRepository) {
    return new GetUserStreamDetailViewUIDataUseCase(networkDetector, loginRepository, myStreamPlaylistRepository, downloadingSongRepository, mediaRepository, historyPlaylistRepository);
  }
}
