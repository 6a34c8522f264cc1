/*
 * Dagger factory that creates SelectArtistViewModel instances from eight injected providers. get()
 * resolves only the EventReporter and LoginRepository providers into values and forwards the other
 * six as Provider objects, so the view model decides when to call get() on those. create wraps the
 * providers in a factory, and newInstance performs the construction with arguments in the view
 * model constructor's order.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetAllLocalArtistsUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

public final class SelectMusicArtistFactory implements Factory<SelectArtistViewModel> {
  /**
   * Resolved with get() every time this factory's get() runs, so a value is requested for each
   * view model built.
   */
  public final Provider<EventReporter> executorProvider;

  /**
   * Never resolved here; the view model receives this Provider itself.
   */
  public final Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider;

  public final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  public final Provider<ItemListViewModel> getSearchHistoryUseCaseProvider;

  /**
   * The second of the two providers this factory resolves before construction; the view model
   * receives a LoginRepository value.
   */
  public final Provider<LoginRepository> loginRepositoryProvider;

  public final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;

  public final Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider;

  /**
   * Passed through unresolved as the last constructor argument.
   */
  public final Provider<MediaViewModel> getCandidateLocalArtistListUIDataUseCaseProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public SelectMusicArtistFactory(Provider<EventReporter> executorProvider,
      Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<ItemListViewModel> getSearchHistoryUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<MediaViewModel> getCandidateLocalArtistListUIDataUseCaseProvider) {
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
    // Mixes resolved and unresolved arguments: executorProvider and loginRepositoryProvider are
    // called here, while the other six Provider objects are passed as they are. Each get() call
    // builds a new SelectArtistViewModel, but only two dependencies are fetched at that moment.
    return newInstance(executorProvider.get(), findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider.get(), updateSelectMusicUseCaseProvider, getAllLocalArtistsUIDataUseCaseProvider, getCandidateLocalArtistListUIDataUseCaseProvider);
  }

  /**
   * Static entry point equivalent to the constructor; it performs no resolution.
   */
  public static SelectMusicArtistFactory create(Provider<EventReporter> executorProvider,
      Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<ItemListViewModel> getSearchHistoryUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCaseProvider,
      Provider<MediaViewModel> getCandidateLocalArtistListUIDataUseCaseProvider) {
    return new SelectMusicArtistFactory(executorProvider, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, updateSelectMusicUseCaseProvider, getAllLocalArtistsUIDataUseCaseProvider, getCandidateLocalArtistListUIDataUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without needing a factory instance.
   */
  public static SelectArtistViewModel newInstance(EventReporter executor,
      Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCase,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCase,
      Provider<ItemListViewModel> getSearchHistoryUseCase, LoginRepository loginRepository,
      Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCase,
      Provider<GetAllLocalArtistsUIDataUseCase> getAllLocalArtistsUIDataUseCase,
      Provider<MediaViewModel> getCandidateLocalArtistListUIDataUseCase) {
    return new SelectArtistViewModel(executor, findLocalMusicUIDataUseCase, deleteSearchHistoryUseCase, getSearchHistoryUseCase, loginRepository, updateSelectMusicUseCase, getAllLocalArtistsUIDataUseCase, getCandidateLocalArtistListUIDataUseCase);
  }
}
