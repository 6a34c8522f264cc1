/*
 * Dagger factory that builds an ArtistDetailPresenter on each get() call. The executor provider is
 * resolved on every call. The two use case providers are handed to the presenter unresolved, so
 * the presenter decides when to pull instances from them. create only wraps the three providers,
 * and get() delegates to the static newInstance.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.detail.artist.ArtistDetailPresenter;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

public final class ArtistDetailPresenterFactory implements Factory<ArtistDetailPresenter> {
  public final Provider<UseCaseExecutor> executorProvider;

  public final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  public final Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider;

  public ArtistDetailPresenterFactory(Provider<UseCaseExecutor> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
  }

  public static ArtistDetailPresenterFactory create(Provider<UseCaseExecutor> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider) {
    return new ArtistDetailPresenterFactory(executorProvider, artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }

  /**
   * Static, so code holding plain dependencies can build the presenter without a factory instance;
   * get() goes through here too.
   */
  public static ArtistDetailPresenter newInstance(UseCaseExecutor executor, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider) {
    return new ArtistDetailPresenter(executor, artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }

  @Override
  public ArtistDetailPresenter get() {
    // Only the executor is resolved here; the other two arguments stay Providers.
    return newInstance(executorProvider.get(), artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }
}
