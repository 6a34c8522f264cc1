package unnamed;

/**
 * Creates a new ArtistDetailPresenter on every get(). The executor is resolved at that call, but
 * the two use-case providers are passed through unresolved, so the presenter decides when, and how
 * often, to obtain those objects.
 */
public final class ArtistDetailPresenterFactory implements Factory<ArtistDetailPresenter> {
  public final Provider<Executor2> executorProvider;

  public final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  public final Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider;

  public ArtistDetailPresenterFactory(Provider<Executor2> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
  }

  public static ArtistDetailPresenterFactory create(Provider<Executor2> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider) {
    return new ArtistDetailPresenterFactory(executorProvider, artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }

  public static ArtistDetailPresenter newInstance(Executor2 executor, Provider<ArtistDetailUseCase> artistDetailUseCaseProvider, Provider<AlbumViewModel> getLocalAlbumContextMenuUseCaseProvider) {
    return new ArtistDetailPresenter(executor, artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }

  @Override
  public ArtistDetailPresenter get() {
    return newInstance(executorProvider.get(), artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }
}
