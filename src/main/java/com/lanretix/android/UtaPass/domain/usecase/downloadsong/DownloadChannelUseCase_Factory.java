/*
 * Supplies DownloadChannelUseCase objects for the injector from five providers: the event bus and
 * the downloading-song, media, login and channel repositories. Providers are only stored at
 * construction. get() resolves all five in the same order and passes them through newInstance to
 * the use case constructor. create offers a static way to build the factory, and newInstance
 * builds the use case from existing instances.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.ChannelRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadChannelUseCase_Factory implements Factory<DownloadChannelUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * The channel repository is resolved eagerly in get(), unlike the channel provider for
   * IsDownloadedChannelUseCase, which is wrapped in a Lazy.
   */
  private final Provider<ChannelRepository> channelRepositoryProvider;

  public DownloadChannelUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
  }

  @Override
  public DownloadChannelUseCase get() {
    // Each call yields a new use case and asks every provider for its value again, so unscoped
    // providers also hand out new repositories.
    return newInstance(eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get(), channelRepositoryProvider.get());
  }

  public static DownloadChannelUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider) {
    return new DownloadChannelUseCase_Factory(eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider, channelRepositoryProvider);
  }

  /**
   * Parameter order must line up with the use case constructor, since the values are passed
   * straight through.
   */
  public static DownloadChannelUseCase newInstance(EventBus eventBus,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      LoginRepository loginRepository, ChannelRepository channelRepository) {
    return new DownloadChannelUseCase(eventBus, downloadingSongRepository, mediaRepository, loginRepository, channelRepository);
  }
}
