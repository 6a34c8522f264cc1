/*
 * Supplies IsDownloadedChannelUseCase objects for the injector from providers of the login, media,
 * channel and downloading-song repositories. get() resolves three providers eagerly. The channel
 * provider is wrapped with DoubleCheck.lazy, so the channel repository is only obtained when the
 * use case first asks for it. newInstance accepts that Lazy wrapper rather than a resolved
 * repository and passes everything to the use case constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDownloadedChannelUseCase_Factory implements Factory<IsDownloadedChannelUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Kept as a Provider so that get() can turn it into a Lazy instead of resolving it up front.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public IsDownloadedChannelUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public IsDownloadedChannelUseCase get() {
    // Each call makes a new Lazy, so the cached channel repository belongs to one use case
    // instance. The first Lazy.get() asks the provider, and later calls return that same value.
    return newInstance(loginRepositoryProvider.get(), mediaRepositoryProvider.get(), DoubleCheck.lazy(channelRepositoryProvider), downloadingSongRepositoryProvider.get());
  }

  public static IsDownloadedChannelUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new IsDownloadedChannelUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, channelRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Callers must supply a Lazy for the channel repository; the other three arguments are plain
   * instances.
   */
  public static IsDownloadedChannelUseCase newInstance(LoginRepository loginRepository,
      MediaRepository mediaRepository, Lazy<ChannelRepository> channelRepository,
      DownloadingSongRepository downloadingSongRepository) {
    return new IsDownloadedChannelUseCase(loginRepository, mediaRepository, channelRepository, downloadingSongRepository);
  }
}
