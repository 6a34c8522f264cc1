package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist.SelectPlaylistViewModel;

public final class SelectMusicPlaylistFactory2 implements TC0<SelectPlaylistViewModel> {
   public final ZQ2<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider;
   public final ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider;
   public final ZQ2<LoginRepository> loginRepositoryProvider;
   public final ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;
   public final ZQ2<EventReporter> executorProvider;
   public final ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
   public final ZQ2<LocalSearchResultBuilder> findLocalMusicUseCaseProvider;

   public SelectMusicPlaylistFactory2(ZQ2<EventReporter> executorProvider, ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, ZQ2<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider) {
      this.executorProvider = executorProvider;
      this.findLocalMusicUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
      this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
      this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
      this.loginRepositoryProvider = loginRepositoryProvider;
      this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
      this.getCandidatePlaylistUIDataUseCaseProvider = getCandidatePlaylistUIDataUseCaseProvider;
   }

   public static SelectMusicPlaylistFactory2 create(ZQ2<EventReporter> executorProvider, ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, ZQ2<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider) {
      return new SelectMusicPlaylistFactory2(executorProvider, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, updateSelectMusicUseCaseProvider, getCandidatePlaylistUIDataUseCaseProvider);
   }

   public static SelectPlaylistViewModel newInstance(EventReporter executor, ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider, LoginRepository loginRepository, ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, ZQ2<PlaylistLoader2> getCandidatePlaylistUIDataUseCaseProvider) {
      return new SelectPlaylistViewModel(executor, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepository, updateSelectMusicUseCaseProvider, getCandidatePlaylistUIDataUseCaseProvider);
   }

   @Override
   public SelectPlaylistViewModel get() {
      return new SelectPlaylistViewModel(this.executorProvider.get(), this.findLocalMusicUseCaseProvider, this.deleteSearchHistoryUseCaseProvider, this.getSearchHistoryUseCaseProvider, this.loginRepositoryProvider.get(), this.updateSelectMusicUseCaseProvider, this.getCandidatePlaylistUIDataUseCaseProvider);
   }
}
