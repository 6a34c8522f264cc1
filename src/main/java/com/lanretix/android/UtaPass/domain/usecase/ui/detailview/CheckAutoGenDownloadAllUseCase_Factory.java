/*
 * Supplies CheckAutoGenDownloadAllUseCase instances for Dagger by resolving its login, media and
 * downloading-song repositories from providers. get() asks each provider again on every call and
 * passes the results to newInstance(), which is the only place the constructor is called. create()
 * just wraps the three providers.
 */
package com.lanretix.android.UtaPass.domain.usecase.ui.detailview;

import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAutoGenDownloadAllUseCase_Factory implements Factory<CheckAutoGenDownloadAllUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<MediaRepository> mediaRepositoryProvider;

  private final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public CheckAutoGenDownloadAllUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public CheckAutoGenDownloadAllUseCase get() {
    // Providers are read in constructor order: login, media, then downloading-song. Whether the
    // same repository object comes back each time depends on each provider's own scope.
    return newInstance(loginRepositoryProvider.get(), mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  public static CheckAutoGenDownloadAllUseCase_Factory create(
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new CheckAutoGenDownloadAllUseCase_Factory(loginRepositoryProvider, mediaRepositoryProvider, downloadingSongRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three repositories can build the use case without any
   * provider.
   */
  public static CheckAutoGenDownloadAllUseCase newInstance(LoginRepository loginRepository,
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository) {
    return new CheckAutoGenDownloadAllUseCase(loginRepository, mediaRepository, downloadingSongRepository);
  }
}
