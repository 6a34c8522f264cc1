/*
 * Supplies GetMoreItemContextMenuUseCase instances for Dagger from four repository providers:
 * login, media, downloading-song and channel. Each get() asks every provider again and passes the
 * results to newInstance(), the only place the constructor runs, while create() just wraps the
 * providers. No Lazy or Provider is passed on, so all four repositories are obtained when the use
 * case is built.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMoreItemContextMenuUseCase_Factory implements Factory<GetMoreItemContextMenuUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  public GetMoreItemContextMenuUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public GetMoreItemContextMenuUseCase get() {
    // Providers are read in constructor order, and a failure in any of them stops the build before
    // the constructor runs.
    return newInstance(loginRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  /**
   * Keeps the providers without resolving them; resolution waits for get().
   */
  public static GetMoreItemContextMenuUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new GetMoreItemContextMenuUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the four repositories build the use case without any
   * provider.
   */
  public static GetMoreItemContextMenuUseCase newInstance(LoginRepository loginRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository,
      ChannelRepository channelRepository) {
    return new GetMoreItemContextMenuUseCase(loginRepository, mediaRepository, downloadingSongRepository, channelRepository);
  }
}
