/*
 * Dagger factory for NewPlaylistPresenterImpl. It holds the providers and, on each get, resolves
 * the executor but passes the use-case provider itself, so the presenter pulls a new use case for
 * each action.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.createplaylist.ClearAllSelectMusicUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewPlaylistPresenterImpl_Factory implements Factory<NewPlaylistPresenterImpl> {

  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider;

  public NewPlaylistPresenterImpl_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.clearAllSelectMusicUseCaseProvider = clearAllSelectMusicUseCaseProvider;
  }

  @Override
  public NewPlaylistPresenterImpl get() {
    // Each call makes a new presenter.
    return new NewPlaylistPresenterImpl(executorProvider.get(), clearAllSelectMusicUseCaseProvider);
  }

  /**
   * create gives wiring code a static entry point. newInstance builds a presenter directly from an
   * executor already resolved, without going through its provider.
   */
  public static NewPlaylistPresenterImpl_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider) {
    return new NewPlaylistPresenterImpl_Factory(executorProvider, clearAllSelectMusicUseCaseProvider);
  }

  public static NewPlaylistPresenterImpl newInstance(UseCaseExecutor executor, Provider<ClearAllSelectMusicUseCase> clearAllSelectMusicUseCaseProvider) {
    return new NewPlaylistPresenterImpl(executor, clearAllSelectMusicUseCaseProvider);
  }
}
