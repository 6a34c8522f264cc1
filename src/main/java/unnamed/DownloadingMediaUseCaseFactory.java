/*
 * Builds DownloadingMediaUseCase objects for Dagger. The factory keeps one Provider per
 * repository, and get() takes a value from each and passes them to newInstance, which calls the
 * use case's constructor. create is a static shortcut for the constructor, and newInstance serves
 * callers that already hold both repositories.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.downloadingsong.DownloadingSongRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class DownloadingMediaUseCaseFactory implements Factory<DownloadingMediaUseCase> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<DownloadingSongRepository> downloadingSongRepositoryProvider;

  public DownloadingMediaUseCaseFactory(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.downloadingSongRepositoryProvider = downloadingSongRepositoryProvider;
  }

  @Override
  public DownloadingMediaUseCase get() {
    // Each call builds a new use case, with the media repository fetched first; whether the
    // repositories are shared between calls depends on how the providers are scoped.
    return newInstance(mediaRepositoryProvider.get(), downloadingSongRepositoryProvider.get());
  }

  public static DownloadingMediaUseCaseFactory create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<DownloadingSongRepository> downloadingSongRepositoryProvider) {
    return new DownloadingMediaUseCaseFactory(mediaRepositoryProvider, downloadingSongRepositoryProvider);
  }

  public static DownloadingMediaUseCase newInstance(
      MediaRepository mediaRepository, DownloadingSongRepository downloadingSongRepository) {
    return new DownloadingMediaUseCase(mediaRepository, downloadingSongRepository);
  }
}
