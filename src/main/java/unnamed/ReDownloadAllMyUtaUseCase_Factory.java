/*
 * Dagger factory for ReDownloadAllMyUtaUseCase. It holds providers for the downloading-song, media
 * and login repositories, and each get pulls one value from every provider and passes them to
 * newInstance, which calls the constructor with the same arguments in the same order. Calling get
 * twice builds two separate use cases.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class ReDownloadAllMyUtaUseCase_Factory implements Factory<ReDownloadAllMyUtaUseCase> {
  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public ReDownloadAllMyUtaUseCase_Factory(
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public ReDownloadAllMyUtaUseCase get() {
    // Argument order must match the constructor's. All three are distinct types, so a mismatch
    // fails to compile rather than silently swapping values.
    return newInstance(downloadingSongRepositoryProvider.get(), mediaRepositoryProvider.get(), loginRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public static ReDownloadAllMyUtaUseCase_Factory create(
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider,
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new ReDownloadAllMyUtaUseCase_Factory(downloadingSongRepositoryProvider, mediaRepositoryProvider, loginRepositoryProvider);
  }

  public static ReDownloadAllMyUtaUseCase newInstance(
      DownloadingSongRepository downloadingSongRepository, MediaRepository mediaRepository,
      LoginRepository loginRepository) {
    return new ReDownloadAllMyUtaUseCase(downloadingSongRepository, mediaRepository, loginRepository);
  }
}
