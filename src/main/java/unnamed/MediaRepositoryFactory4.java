/*
 * Dagger-style factory that builds a new DeleteDownloadSongsUseCase on each get() call, pulling a
 * MediaRepository from the injected provider each time. create wraps a provider in a factory, and
 * newInstance builds the use case directly from a repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;

public final class MediaRepositoryFactory4 implements Factory<DeleteDownloadSongsUseCase> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaRepositoryFactory4(Provider<MediaRepository> mediaRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
  }

  @Override
  public DeleteDownloadSongsUseCase get() {
    return newInstance(mediaRepositoryProvider.get());
  }

  public static MediaRepositoryFactory4 create(
      Provider<MediaRepository> mediaRepositoryProvider) {
    return new MediaRepositoryFactory4(mediaRepositoryProvider);
  }

  public static DeleteDownloadSongsUseCase newInstance(MediaRepository mediaRepository) {
    return new DeleteDownloadSongsUseCase(mediaRepository);
  }
}
