/*
 * Supplies GetUserStreamDetailViewUIDataUseCase objects to Dagger from six providers: a network
 * detector plus the login, stream playlist, downloading song, media and history playlist
 * repositories. Building the factory only stores the providers. get() resolves them in that order
 * and passes them to newInstance, which constructs the use case. newInstance also lets callers
 * build the use case from objects they already hold.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.history.playlist.HistoryPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.stream.MyStreamPlaylistRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserStreamDetailViewUIDataUseCase_Factory implements Factory<GetUserStreamDetailViewUIDataUseCase> {
  /**
   * Unlike the other providers, this one supplies a NetworkDetector rather than a repository; it
   * is resolved and passed in the same way.
   */
  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider;

  public GetUserStreamDetailViewUIDataUseCase_Factory(
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    // The providers are stored without checks, so a null one only surfaces as a
    // NullPointerException when get() calls it.
    this.networkDetectorProvider = networkDetectorProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.myStreamPlaylistRepositoryProvider = myStreamPlaylistRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.historyPlaylistRepositoryProvider = historyPlaylistRepositoryProvider;
  }

  @Override
  public GetUserStreamDetailViewUIDataUseCase get() {
    // Builds a new use case on each call. The six provider calls run left to right, network
    // detector first and history playlist last, and an exception from one provider means the later
    // providers are never asked.
    return newInstance(networkDetectorProvider.get(), loginRepositoryProvider.get(), myStreamPlaylistRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), historyPlaylistRepositoryProvider.get());
  }

  /**
   * Returns a new factory per call, equivalent to the six-argument constructor with the same
   * order.
   */
  public static GetUserStreamDetailViewUIDataUseCase_Factory create(
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MyStreamPlaylistRepository> myStreamPlaylistRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<HistoryPlaylistRepository> historyPlaylistRepositoryProvider) {
    return new GetUserStreamDetailViewUIDataUseCase_Factory(networkDetectorProvider, loginRepositoryProvider, myStreamPlaylistRepositoryProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, historyPlaylistRepositoryProvider);
  }

  public static GetUserStreamDetailViewUIDataUseCase newInstance(
      NetworkDetector networkDetector, LoginRepository loginRepository,
      MyStreamPlaylistRepository myStreamPlaylistRepository,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      HistoryPlaylistRepository historyPlaylistRepository) {
    // Forwards all six objects by position; this order has to follow the use case constructor's
    // parameters, and get() relies on it too.
    return new GetUserStreamDetailViewUIDataUseCase(networkDetector, loginRepository, myStreamPlaylistRepository, downloadingSongRepository, mediaRepository, historyPlaylistRepository);
  }
}
