/*
 * Supplies IsDownloadedAutoGenTrackUseCase objects for the injector from providers of the login,
 * media and downloading-song repositories. Construction only stores the providers. Each get()
 * resolves all three and passes them, login first, through newInstance to the use case
 * constructor. create builds the factory statically, and newInstance builds the use case from
 * repositories already in hand.
 */
package com.lanretix.android.UtaPass.domain.usecase.downloadsong;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsDownloadedAutoGenTrackUseCase_Factory implements Factory<IsDownloadedAutoGenTrackUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public IsDownloadedAutoGenTrackUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public IsDownloadedAutoGenTrackUseCase get() {
    // Resolves all three providers each time and returns a new use case. The channel variant
    // differs here, because it wraps its channel repository in a Lazy.
    return newInstance(loginRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  public static IsDownloadedAutoGenTrackUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new IsDownloadedAutoGenTrackUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Parameters come in the order login, media, downloading songs, matching the use case
   * constructor that receives them unchanged.
   */
  public static IsDownloadedAutoGenTrackUseCase newInstance(LoginRepository loginRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository) {
    return new IsDownloadedAutoGenTrackUseCase(loginRepository, mediaRepository, downloadingSongRepository);
  }
}
