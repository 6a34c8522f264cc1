/*
 * Builds a new SelectFlacViewModel on each get call from eight injected providers. Only the
 * executor and the login repository are resolved at that point. The other six providers are handed
 * to the view model unresolved, so it obtains those objects when it calls get on them. create and
 * the constructor are equivalent, and newInstance is the one place the view model constructor is
 * called, with arguments in field order.
 */
package unnamed;

import com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac.SelectFlacViewModel;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectMusicUseCase;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase;

public final class SelectMusicViewModelFactory implements Factory2<SelectFlacViewModel> {
  public final Provider<UseCaseExecutor> executorProvider;
  public final Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider;
  public final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;
  public final Provider<ItemListViewModel> getSearchHistoryUseCaseProvider;
  public final Provider<LoginRepository> loginRepositoryProvider;
  public final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider;
  public final Provider<GetTracksUseCase> getTracksUseCaseProvider;
  public final Provider<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider;

  /**
   * Only stores the providers; none of them is called until get.
   */
  public SelectMusicViewModelFactory(Provider<UseCaseExecutor> executorProvider, Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<ItemListViewModel> getSearchHistoryUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, Provider<GetTracksUseCase> getTracksUseCaseProvider, Provider<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider) {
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
    // executorProvider.get runs before loginRepositoryProvider.get, and the two resolved values go
    // to the first and fifth parameter positions. Because the other six are passed as providers
    // rather than values, none of those dependencies is created here. Every call returns a new
    // view model.
    return newInstance(executorProvider.get(), findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider.get(), updateSelectMusicUseCaseProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider);
  }

  /**
   * Static counterpart of the constructor that keeps the argument order unchanged, so providers
   * must be passed in the same order as the fields.
   */
  public static SelectMusicViewModelFactory create(Provider<UseCaseExecutor> executorProvider3, Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, Provider<ItemListViewModel> getSearchHistoryUseCaseProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, Provider<GetTracksUseCase> getTracksUseCaseProvider, Provider<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider) {
    SelectMusicViewModelFactory factory = new SelectMusicViewModelFactory(executorProvider3, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, updateSelectMusicUseCaseProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider);
    return factory;
  }

  /**
   * Takes a resolved executor and login repository but raw providers for the rest, matching the
   * view model constructor exactly. Calling it directly lets a caller supply already-built values
   * without going through a factory instance.
   */
  public static SelectFlacViewModel newInstance(final UseCaseExecutor executors, final Provider<LocalSearchResultBuilder> findLocalMusicUIDataUseCaseProvider, final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider, final Provider<ItemListViewModel> getSearchHistoryUseCaseProvider, final LoginRepository loginRepository, final Provider<UpdateSelectMusicUseCase> updateSelectMusicUseCaseProvider, final Provider<GetTracksUseCase> getTracksUseCaseProvider, final Provider<PlaylistTrackViewModel> getCandidateLocalTrackListUIDataUseCaseProvider) {
    SelectFlacViewModel instance = new SelectFlacViewModel(executors, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepository, updateSelectMusicUseCaseProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider);
    return instance;
  }
}
