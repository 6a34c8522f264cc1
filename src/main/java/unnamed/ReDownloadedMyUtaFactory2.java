/*
 * Dagger factory that builds an AlbumDetailUseCase from media, login and re-downloaded info
 * repository providers. create stores the providers, and newInstance constructs directly from
 * already resolved repositories. get resolves all three providers and calls newInstance, so every
 * get returns a fresh use case.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.domain.usecase.detail.AlbumDetailUseCase;

public final class ReDownloadedMyUtaFactory2 implements Factory<AlbumDetailUseCase> {
  public final Provider<MediaRepository> mediaRepositoryProvider;

  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider;

  public ReDownloadedMyUtaFactory2(Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.reDownloadedMyUtaInfoRepositoryProvider = reDownloadedMyUtaInfoRepositoryProvider;
  }

  /**
   * Equivalent to calling the constructor with the same three providers.
   */
  public static ReDownloadedMyUtaFactory2 create(
      Provider<MediaRepository> mediaRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<ReDownloadedMyUtaInfoRepository> reDownloadedMyUtaInfoRepositoryProvider) {
    return new ReDownloadedMyUtaFactory2(mediaRepositoryProvider, loginRepositoryProvider, reDownloadedMyUtaInfoRepositoryProvider);
  }

  /**
   * Lets callers skip the providers when they already hold the repositories.
   */
  public static AlbumDetailUseCase newInstance(MediaRepository mediaRepository,
      LoginRepository loginRepository,
      ReDownloadedMyUtaInfoRepository reDownloadedMyUtaInfoRepository) {
    return new AlbumDetailUseCase(mediaRepository, loginRepository, reDownloadedMyUtaInfoRepository);
  }

  /**
   * Each call invokes every provider's get, so any reuse of repositories depends on those
   * providers, not on this factory.
   */
  @Override
  public AlbumDetailUseCase get() {
    return newInstance(mediaRepositoryProvider.get(), loginRepositoryProvider.get(), reDownloadedMyUtaInfoRepositoryProvider.get());
  }
}
