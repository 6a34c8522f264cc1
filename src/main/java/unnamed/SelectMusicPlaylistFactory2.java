/*
 * Dagger factory for SelectPlaylistViewModel that resolves only the executor and login repository
 * when get() runs. It hands the five other dependencies to the view model as Provider objects that
 * have not been called. Because those providers are passed rather than called, the view model
 * decides when, and whether, each of those dependencies is obtained. The constructor, create,
 * newInstance and get share one argument order, which differs from the field order.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistViewModel;
import dagger.internal.Factory;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;

public final class SelectMusicPlaylistFactory2 implements Factory<SelectPlaylistViewModel> {
   /**
    * Five of these seven providers are passed to every view model unchanged, so all view models
    * built here share the same provider objects.
    */
   public final Provider<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider;
   public final Provider<ItemListViewModel> getSearchHistoryUseCaseProvider;
   public final Provider<LoginRepository> loginRepositoryProvider;
   public final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;
   public final Provider<EventReporter> executorProvider;
   public final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
   public final Provider<LocalSearchResultBuilder> findLocalMusicUseCaseProvider;

   /**
    * findLocalMusicUIDataUseCaseProvider is stored in findLocalMusicUseCaseProvider, and get()
    * passes it back in second position.
    */
   public SelectMusicPlaylistFactory2(Provider<EventReporter> executorProvider, Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<ItemListViewModel> getSearchHistoryUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, Provider<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider) {
      this.executorProvider = executorProvider;
      this.findLocalMusicUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
      this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
      this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
      this.getCandidatePlaylistUIDataUseCaseProvider = getCandidatePlaylistUIDataUseCaseProvider;
   }

   /**
    * Only wraps the constructor; no view model is built until get() is called.
    */
   public static SelectMusicPlaylistFactory2 create(Provider<EventReporter> executorProvider, Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<ItemListViewModel> getSearchHistoryUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, Provider<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider) {
      return new SelectMusicPlaylistFactory2(executorProvider, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, updateSelectMusicUseCaseProvider, getCandidatePlaylistUIDataUseCaseProvider);
   }

   /**
    * Takes the executor and login repository as instances and everything else as providers,
    * matching what get() passes.
    */
   public static SelectPlaylistViewModel newInstance(EventReporter executor, Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<ItemListViewModel> getSearchHistoryUseCaseProvider, LoginRepository loginRepository, Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, Provider<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider) {
      return new SelectPlaylistViewModel(executor, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepository, updateSelectMusicUseCaseProvider, getCandidatePlaylistUIDataUseCaseProvider);
   }

   @Override
   public SelectPlaylistViewModel get() {
      // Only executorProvider and loginRepositoryProvider are asked for a value here, once per
      // call, and each call returns a new view model.
      return new SelectPlaylistViewModel(this.executorProvider.get(), this.findLocalMusicUseCaseProvider, this.deleteSearchHistoryUseCaseProvider, this.getSearchHistoryUseCaseProvider, this.loginRepositoryProvider.get(), this.updateSelectMusicUseCaseProvider, this.getCandidatePlaylistUIDataUseCaseProvider);
   }
}
