/*
 * Supplies GetEditorDetailViewUIDataUseCase instances for Dagger. get() resolves the login,
 * channel, device, media and downloading-song dependencies from their providers when the use case
 * is built. The playlist-behavior and like-update providers are handed over unresolved, so the use
 * case asks them for an instance each time it needs one. create() wraps the seven providers, and
 * newInstance() is the only place the constructor is called.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.PlaylistBehaviorUseCase;
import com.lanretix.android.UtaPass.domain.usecase.like.UpdateLikeStreamSongUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetEditorDetailViewUIDataUseCase_Factory implements Factory<GetEditorDetailViewUIDataUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  /**
   * Kept as a Provider and passed on as one; this factory never calls it.
   */
  private final Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider;

  private final Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider;

  /**
   * Stores the seven providers without calling any of them.
   */
  public GetEditorDetailViewUIDataUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.playlistBehaviorUseCaseProvider = playlistBehaviorUseCaseProvider;
    this.getAllLikeStreamSongUseCaseProvider = getAllLikeStreamSongUseCaseProvider;
  }

  @Override
  public GetEditorDetailViewUIDataUseCase get() {
    // Five providers are called here, once per get(), so each new use case holds whatever those
    // providers return at that moment. The last two arguments are passed as Provider objects to
    // match the constructor's Provider parameters.
    return newInstance(loginRepositoryProvider.get(), channelRepositoryProvider.get(), deviceManagerProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), playlistBehaviorUseCaseProvider, getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static GetEditorDetailViewUIDataUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetEditorDetailViewUIDataUseCase_Factory(loginRepositoryProvider, channelRepositoryProvider, deviceManagerProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, playlistBehaviorUseCaseProvider, getAllLikeStreamSongUseCaseProvider);
  }

  /**
   * Builds the use case from ready objects. The two Provider arguments must still be able to
   * supply instances, because the use case calls them from execute().
   */
  public static GetEditorDetailViewUIDataUseCase newInstance(LoginRepository loginRepository,
      ChannelRepository channelRepository, DeviceManager deviceManager,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      Provider<PlaylistBehaviorUseCase> playlistBehaviorUseCaseProvider,
      Provider<UpdateLikeStreamSongUseCase> getAllLikeStreamSongUseCaseProvider) {
    return new GetEditorDetailViewUIDataUseCase(loginRepository, channelRepository, deviceManager, mediaRepository, downloadingSongRepository, playlistBehaviorUseCaseProvider, getAllLikeStreamSongUseCaseProvider);
  }
}
