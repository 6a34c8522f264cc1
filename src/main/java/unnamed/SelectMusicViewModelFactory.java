package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacViewModel;

public final class SelectMusicViewModelFactory implements Factory2<SelectFlacViewModel> {
  public final ZQ2<Executor2> executorProvider;
  public final ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider;
  public final ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;
  public final ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider;
  public final ZQ2<LoginRepository> loginRepositoryProvider;
  public final ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
  public final ZQ2<ReDownloadPresenter> getTracksUseCaseProvider;
  public final ZQ2<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider;

  public SelectMusicViewModelFactory(ZQ2<Executor2> executorProvider, ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, ZQ2<ReDownloadPresenter> getTracksUseCaseProvider, ZQ2<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
    this.getTracksUseCaseProvider = getTracksUseCaseProvider;
    this.getCandidateLocalTrackListUIDataUseCaseProvider = getCandidateLocalTrackListUIDataUseCaseProvider;
  }

  @Override
  public SelectFlacViewModel get() {
    return newInstance(executorProvider.get(), findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider.get(), updateSelectMusicUseCaseProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider);
  }

  public static SelectMusicViewModelFactory create(ZQ2<Executor2> executorProvider3, ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider, ZQ2<LoginRepository> loginRepositoryProvider, ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, ZQ2<ReDownloadPresenter> getTracksUseCaseProvider, ZQ2<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider) {
    SelectMusicViewModelFactory factory = new SelectMusicViewModelFactory(executorProvider3, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, updateSelectMusicUseCaseProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider);
    return factory;
  }

  public static SelectFlacViewModel newInstance(final Executor2 executors, final ZQ2<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, final ZQ2<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, final ZQ2<ItemListViewModel> getSearchHistoryUseCaseProvider, final LoginRepository loginRepository, final ZQ2<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, final ZQ2<ReDownloadPresenter> getTracksUseCaseProvider, final ZQ2<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider) {
    SelectFlacViewModel instance = new SelectFlacViewModel(executors, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepository, updateSelectMusicUseCaseProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider);
    return instance;
  }
}
