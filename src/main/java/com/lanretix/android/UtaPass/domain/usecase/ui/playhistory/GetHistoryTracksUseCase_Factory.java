/*
 * Builds GetHistoryTracksUseCase objects from eight providers: login, permission manager, network
 * detector, history tracks, MyUta ids, media, downloading songs and re-downloaded MyUta info. The
 * constructor or the static create stores the providers, and get resolves all eight on every call.
 * newInstance then passes the eight values, in a fixed order, to the use case constructor, so each
 * use case gets its own set of resolved dependencies.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.playhistory;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Affects only compiler warnings for this class, not behaviour.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHistoryTracksUseCase_Factory implements Factory<GetHistoryTracksUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  // PermissionManager and NetworkDetector come in through providers like the repositories, so the
  // use case gets them on the same path as its data sources.
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<HistoryTracksRepository> historyTracksRepositoryProvider;

  private final Provider<MyUtaIdRepository> myUtaIdRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  // Providers are stored without any check, so a null provider is not caught here and fails with a
  // NullPointerException only when get calls it.
  public GetHistoryTracksUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.historyTracksRepositoryProvider = historyTracksRepositoryProvider;
    this.myUtaIdRepositoryProvider = myUtaIdRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public GetHistoryTracksUseCase get() {
    // Providers are asked left to right in field order, from login through re-downloaded MyUta
    // info. An exception from any provider stops the call before later providers run, and no use
    // case is created. Each successful call returns a distinct GetHistoryTracksUseCase.
    return newInstance(loginRepositoryProvider.get(), permissionManagerProvider.get(), networkDetectorProvider.get(), historyTracksRepositoryProvider.get(), myUtaIdRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  // Static wrapper around the constructor that keeps nothing itself, so two calls give two
  // factories sharing the same providers.
  public static GetHistoryTracksUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<HistoryTracksRepository> historyTracksRepositoryProvider,
      Provider<MyUtaIdRepository> myUtaIdRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new GetHistoryTracksUseCase_Factory(loginRepositoryProvider, permissionManagerProvider, networkDetectorProvider, historyTracksRepositoryProvider, myUtaIdRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  // Bypasses providers for callers that already hold the dependencies. All eight parameter types
  // differ, so passing values in the wrong order fails to compile instead of wiring the wrong
  // dependency.
  public static GetHistoryTracksUseCase newInstance(LoginRepository loginRepository,
      PermissionManager permissionManager, NetworkDetector networkDetector,
      HistoryTracksRepository historyTracksRepository, MyUtaIdRepository myUtaIdRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new GetHistoryTracksUseCase(loginRepository, permissionManager, networkDetector, historyTracksRepository, myUtaIdRepository, mediaRepository, downloadingSongRepository, reDownloadedMyUtaInfoRepository);
  }
}
