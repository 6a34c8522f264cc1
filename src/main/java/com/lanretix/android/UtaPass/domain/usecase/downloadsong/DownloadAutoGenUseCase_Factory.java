/*
 * Supplies DownloadAutoGenUseCase objects for the injector from four providers: the event bus and
 * the downloading-song, media and login repositories. The constructor keeps the providers without
 * resolving them, so no dependency is created until get() runs. get() then resolves all four in
 * constructor order and passes them to newInstance, which calls the use case constructor directly.
 * create is a static route to the same constructor.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadAutoGenUseCase_Factory implements Factory<DownloadAutoGenUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public DownloadAutoGenUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public DownloadAutoGenUseCase get() {
    // Providers are resolved on every call, in the order event bus, downloading songs, media,
    // login, and a new use case results each time.
    return newInstance(eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static DownloadAutoGenUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new DownloadAutoGenUseCase_Factory(eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Takes dependencies that are already built, so tests or other callers can skip the providers.
   * Parameter order mirrors the use case constructor.
   */
  public static DownloadAutoGenUseCase newInstance(EventBus eventBus,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      LoginRepository loginRepository) {
    return new DownloadAutoGenUseCase(eventBus, downloadingSongRepository, mediaRepository, loginRepository);
  }
}
