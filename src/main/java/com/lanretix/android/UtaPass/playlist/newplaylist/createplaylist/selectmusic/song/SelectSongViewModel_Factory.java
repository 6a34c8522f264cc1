/*
 * Builds SelectSongViewModel instances for Dagger from eleven providers that it holds from
 * construction onward. Each get() call resolves the executor and the login repository at once. It
 * passes the other nine providers through unchanged, so the view model decides when, and how
 * often, to obtain those use cases. create() is the static way to wire the factory, and
 * newInstance() is the one place in this file that calls the view model constructor, so get() and
 * any direct caller share one argument order.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.GetIsGracePeriodUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalAlbumTrackUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalPlaylistTrackUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalTrackListUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectSongViewModel_Factory implements Factory<SelectSongViewModel> {
  // Resolved on each get() call, so the executor is fixed for the view model that call builds.
  private final Provider<UseCaseExecutor> executorProvider;

  // This and the other use-case providers are never resolved in this file; the view model receives
  // the Provider objects themselves.
  private final Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  // Like the executor, resolved during get(), so an exception from this provider comes out of
  // get() before any view model exists.
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetTracksUseCase> getTracksUseCaseProvider;

  private final Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider;

  private final Provider<GetCandidateLocalAlbumTrackUIDataUseCase> getCandidateLocalAlbumTrackUIDataUseCaseProvider;

  private final Provider<GetCandidateLocalPlaylistTrackUIDataUseCase> getCandidateLocalPlaylistTrackUIDataUseCaseProvider;

  private final Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider;

  private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;

  // Stores the providers without calling any of them, so building the factory resolves no
  // dependency.
  public SelectSongViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider,
      Provider<GetCandidateLocalAlbumTrackUIDataUseCase> getCandidateLocalAlbumTrackUIDataUseCaseProvider,
      Provider<GetCandidateLocalPlaylistTrackUIDataUseCase> getCandidateLocalPlaylistTrackUIDataUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getTracksUseCaseProvider = getTracksUseCaseProvider;
    this.getCandidateLocalTrackListUIDataUseCaseProvider = getCandidateLocalTrackListUIDataUseCaseProvider;
    this.getCandidateLocalAlbumTrackUIDataUseCaseProvider = getCandidateLocalAlbumTrackUIDataUseCaseProvider;
    this.getCandidateLocalPlaylistTrackUIDataUseCaseProvider = getCandidateLocalPlaylistTrackUIDataUseCaseProvider;
    this.getIsGracePeriodUseCaseProvider = getIsGracePeriodUseCaseProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
  }

  @Override
  public SelectSongViewModel get() {
    // Java evaluates arguments left to right, so the executor is resolved before the login
    // repository. Each call returns a new view model: three calls give three view models, each
    // holding the same nine provider objects.
    return newInstance(executorProvider.get(), findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider.get(), getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider, getCandidateLocalAlbumTrackUIDataUseCaseProvider, getCandidateLocalPlaylistTrackUIDataUseCaseProvider, getIsGracePeriodUseCaseProvider, updateSelectMusicUseCaseProvider);
  }

  // Static counterpart of the constructor with no null checks of its own; a null executor or login
  // provider surfaces as a NullPointerException on the first get().
  public static SelectSongViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider,
      Provider<GetCandidateLocalAlbumTrackUIDataUseCase> getCandidateLocalAlbumTrackUIDataUseCaseProvider,
      Provider<GetCandidateLocalPlaylistTrackUIDataUseCase> getCandidateLocalPlaylistTrackUIDataUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider) {
    return new SelectSongViewModel_Factory(executorProvider, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider, getCandidateLocalAlbumTrackUIDataUseCaseProvider, getCandidateLocalPlaylistTrackUIDataUseCaseProvider, getIsGracePeriodUseCaseProvider, updateSelectMusicUseCaseProvider);
  }

  // Takes the executor and login repository already resolved and the rest as providers, so a
  // caller outside Dagger can supply ready instances for those two and still defer the use cases.
  public static SelectSongViewModel newInstance(UseCaseExecutor executor,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      LoginRepository loginRepository, Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider,
      Provider<GetCandidateLocalAlbumTrackUIDataUseCase> getCandidateLocalAlbumTrackUIDataUseCaseProvider,
      Provider<GetCandidateLocalPlaylistTrackUIDataUseCase> getCandidateLocalPlaylistTrackUIDataUseCaseProvider,
      Provider<GetIsGracePeriodUseCase> getIsGracePeriodUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider) {
    return new SelectSongViewModel(executor, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepository, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider, getCandidateLocalAlbumTrackUIDataUseCaseProvider, getCandidateLocalPlaylistTrackUIDataUseCaseProvider, getIsGracePeriodUseCaseProvider, updateSelectMusicUseCaseProvider);
  }
}
