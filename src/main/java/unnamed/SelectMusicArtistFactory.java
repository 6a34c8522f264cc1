package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistViewModel;

/**
 * Creates a new SelectArtistViewModel on every get(). Only the executor and the login repository
 * are resolved at that point. The other six dependencies go to the view model as providers, so it
 * decides when, and how often, to obtain them.
 */
public final class SelectMusicArtistFactory implements TC0<SelectArtistViewModel> {
  public final Provider3<EventReporter> executorProvider;

  public final Provider3<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider;

  public final Provider3<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  public final Provider3<ItemListViewModel> getSearchHistoryUseCaseProvider;

  public final Provider3<LoginRepository> loginRepositoryProvider;

  public final Provider3<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;

  public final Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider;

  public final Provider3<MediaViewModel> getCandidateLocalArtistListUIDataUseCaseProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called.
   */
  public SelectMusicArtistFactory(Provider3<EventReporter> executorProvider,
      Provider3<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider,
      Provider3<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider3<ItemListViewModel> getSearchHistoryUseCaseProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider3<MediaViewModel> getCandidateLocalArtistListUIDataUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
    this.getAllLocalArtistsUIDataUseCaseProvider = getAllLocalArtistsUIDataUseCaseProvider;
    this.getCandidateLocalArtistListUIDataUseCaseProvider = getCandidateLocalArtistListUIDataUseCaseProvider;
  }

  @Override
  public SelectArtistViewModel get() {
    // The argument order must follow newInstance. Each provider has a distinct type argument, so a
    // swapped pair fails to compile rather than wiring the wrong dependency.
    return newInstance(executorProvider.get(), findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider.get(), updateSelectMusicUseCaseProvider, getAllLocalArtistsUIDataUseCaseProvider, getCandidateLocalArtistListUIDataUseCaseProvider);
  }

  public static SelectMusicArtistFactory create(Provider3<EventReporter> executorProvider,
      Provider3<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider,
      Provider3<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider3<ItemListViewModel> getSearchHistoryUseCaseProvider,
      Provider3<LoginRepository> loginRepositoryProvider,
      Provider3<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider3<MediaViewModel> getCandidateLocalArtistListUIDataUseCaseProvider) {
    return new SelectMusicArtistFactory(executorProvider, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, updateSelectMusicUseCaseProvider, getAllLocalArtistsUIDataUseCaseProvider, getCandidateLocalArtistListUIDataUseCaseProvider);
  }

  /**
   * For callers that already hold a resolved executor and login repository. The remaining
   * arguments stay as providers and are passed through unresolved.
   */
  public static SelectArtistViewModel newInstance(EventReporter executor,
      Provider3<LocalSearchResultBuilder> findLocalMusicUIDataUseCase,
      Provider3<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCase,
      Provider3<ItemListViewModel> getSearchHistoryUseCase, LoginRepository loginRepository,
      Provider3<UpdateSelectMusicUseCase> updateSelectMusicUseCase,
      Provider3<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCase,
      Provider3<MediaViewModel> getCandidateLocalArtistListUIDataUseCase) {
    return new SelectArtistViewModel(executor, findLocalMusicUIDataUseCase, deleteSearchHistoryUseCase, getSearchHistoryUseCase, loginRepository, updateSelectMusicUseCase, getAllLocalArtistsUIDataUseCase, getCandidateLocalArtistListUIDataUseCase);
  }
}
