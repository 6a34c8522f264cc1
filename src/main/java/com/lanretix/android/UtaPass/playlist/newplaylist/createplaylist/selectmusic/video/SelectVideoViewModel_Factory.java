/*
 * Builds SelectVideoViewModel instances through Dagger's Factory contract from eight stored
 * providers. create wraps the providers in a new factory, and each get call makes a new view model
 * through newInstance. Only the executor and the login repository are resolved at get time. The
 * six use-case providers are handed over unresolved, so the view model decides when, and how
 * often, to pull those use cases.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.history.DeleteSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.library.GetTracksUseCase;
import com.lanretix.android.UtaPass.domain.usecase.search.GetSearchHistoryUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.findmusic.FindLocalMusicUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.GetCandidateLocalTrackListUIDataUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.select.UpdateSelectLocalMusicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectVideoViewModel_Factory implements Factory<SelectVideoViewModel> {
  /**
   * Resolved once per get call; the resulting executor goes to the view model as an instance, not
   * as a provider.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider;

  private final Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider;

  private final Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider;

  /**
   * Like the executor, this is resolved with get() for each new view model rather than passed on
   * as a provider.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<GetTracksUseCase> getTracksUseCaseProvider;

  private final Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider;

  private final Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider;

  /**
   * Stores the providers only and calls none of them, so building the factory does not build any
   * dependency.
   */
  public SelectVideoViewModel_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.findLocalMusicUIDataUseCaseProvider = findLocalMusicUIDataUseCaseProvider;
    this.deleteSearchHistoryUseCaseProvider = deleteSearchHistoryUseCaseProvider;
    this.getSearchHistoryUseCaseProvider = getSearchHistoryUseCaseProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.getTracksUseCaseProvider = getTracksUseCaseProvider;
    this.getCandidateLocalTrackListUIDataUseCaseProvider = getCandidateLocalTrackListUIDataUseCaseProvider;
    this.updateSelectMusicUseCaseProvider = updateSelectMusicUseCaseProvider;
  }

  @Override
  public SelectVideoViewModel get() {
    // executorProvider and loginRepositoryProvider are called here, while the other six providers
    // go through as they are. Changing which ones are resolved means changing the matching
    // parameter types of newInstance and of the SelectVideoViewModel constructor.
    return newInstance(executorProvider.get(), findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider.get(), getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider, updateSelectMusicUseCaseProvider);
  }

  /**
   * Static entry point that is equivalent to the constructor. It takes the same eight providers in
   * the same order and calls none of them.
   */
  public static SelectVideoViewModel_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCaseProvider,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCaseProvider,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCaseProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<GetTracksUseCase> getTracksUseCaseProvider,
      Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCaseProvider,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCaseProvider) {
    return new SelectVideoViewModel_Factory(executorProvider, findLocalMusicUIDataUseCaseProvider, deleteSearchHistoryUseCaseProvider, getSearchHistoryUseCaseProvider, loginRepositoryProvider, getTracksUseCaseProvider, getCandidateLocalTrackListUIDataUseCaseProvider, updateSelectMusicUseCaseProvider);
  }

  /**
   * Lets a caller build the view model directly, skipping the factory's providers. The argument
   * order must match the SelectVideoViewModel constructor exactly, with two resolved values and
   * six providers.
   */
  public static SelectVideoViewModel newInstance(UseCaseExecutor executor,
      Provider<FindLocalMusicUIDataUseCase> findLocalMusicUIDataUseCase,
      Provider<DeleteSearchHistoryUseCase> deleteSearchHistoryUseCase,
      Provider<GetSearchHistoryUseCase> getSearchHistoryUseCase, LoginRepository loginRepository,
      Provider<GetTracksUseCase> getTracksUseCase,
      Provider<GetCandidateLocalTrackListUIDataUseCase> getCandidateLocalTrackListUIDataUseCase,
      Provider<UpdateSelectLocalMusicUseCase> updateSelectMusicUseCase) {
    return new SelectVideoViewModel(executor, findLocalMusicUIDataUseCase, deleteSearchHistoryUseCase, getSearchHistoryUseCase, loginRepository, getTracksUseCase, getCandidateLocalTrackListUIDataUseCase, updateSelectMusicUseCase);
  }
}
