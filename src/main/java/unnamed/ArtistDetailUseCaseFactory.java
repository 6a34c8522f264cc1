/*
 * Dagger factory for ArtistDetailUseCase that holds providers for the media repository, the login
 * repository and a TrackEventLog. Each get call pulls one value from each of the three providers
 * and passes them to the use case constructor. create and newInstance are static entry points that
 * build the factory or the use case directly.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;

public final class ArtistDetailUseCaseFactory implements Factory<ArtistDetailUseCase> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the TrackEventLog given as the use case's third constructor argument.
   */
  public final Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider;

  public ArtistDetailUseCaseFactory(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  @Override
  public ArtistDetailUseCase get() {
    // The providers are queried on every call, so whether instances are shared depends on how each
    // provider is scoped.
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }

  public static ArtistDetailUseCaseFactory create(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<TrackEventLog> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ArtistDetailUseCaseFactory(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  public static ArtistDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository, TrackEventLog reDownloadedMyUtaInfoRepository) {
    return new ArtistDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }
}
