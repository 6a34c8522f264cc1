/*
 * Supplies DownloadSingleUseCase objects for the injector from providers of the event bus and the
 * downloading-song, media and login repositories. The factory holds only the providers, so
 * building it creates no dependency. Each get() resolves all four and forwards them through
 * newInstance to the use case constructor. The dependency set and order are the same as for
 * DownloadAutoGenUseCase.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DownloadSingleUseCase_Factory implements Factory<DownloadSingleUseCase> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public DownloadSingleUseCase_Factory(Provider<EventBus> eventBusProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public DownloadSingleUseCase get() {
    // Resolves the four providers on every call in constructor order and returns a new use case.
    // Any sharing of the bus or repositories comes from provider scoping, not from this factory.
    return newInstance(eventBusProvider.get(), downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static DownloadSingleUseCase_Factory create(Provider<EventBus> eventBusProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new DownloadSingleUseCase_Factory(eventBusProvider, downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
  }

  /**
   * Builds the use case from existing instances without calling any provider, for callers that
   * already hold the dependencies.
   */
  public static DownloadSingleUseCase newInstance(EventBus eventBus,
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      LoginRepository loginRepository) {
    return new DownloadSingleUseCase(eventBus, downloadingSongRepository, mediaRepository, loginRepository);
  }
}
