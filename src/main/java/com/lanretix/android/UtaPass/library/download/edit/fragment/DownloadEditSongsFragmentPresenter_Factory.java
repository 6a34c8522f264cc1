/*
 * Builds DownloadEditSongsFragmentPresenter instances for the dependency graph. The three use-case
 * Providers go to the presenter unresolved, so the presenter decides when and how often to obtain
 * each use case; only the executor is resolved here, once per presenter. Each get() call
 * constructs a new presenter, and this class keeps no instance. create() builds the factory from
 * its four Providers, while newInstance() constructs a presenter straight from an executor that is
 * already resolved.
 */
package com.lanretix.android.UtaPass.library.download.edit.fragment;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.GetDownloadSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.downloadsong.SaveOrderDownloadedSongsUseCase;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteDownloadSongsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadEditSongsFragmentPresenter_Factory implements Factory<DownloadEditSongsFragmentPresenter> {
  /**
   * Held for the factory's lifetime and passed on unchanged; get() never calls get() on any of the
   * three use-case Providers.
   */
  private final Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider;

  private final Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider;

  private final Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider;

  private final Provider<UseCaseExecutor> executorProvider;

  public DownloadEditSongsFragmentPresenter_Factory(
      Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
      Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider,
      Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider,
      Provider<UseCaseExecutor> executorProvider) {
    this.getDownloadSongUseCaseProvider = getDownloadSongUseCaseProvider;
    this.getDeleteDownloadSongsUseCaseProvider = getDeleteDownloadSongsUseCaseProvider;
    this.getSaveOrderDownloadedSongsUseCaseProvider = getSaveOrderDownloadedSongsUseCaseProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public DownloadEditSongsFragmentPresenter get() {
    // Only executorProvider is resolved at this point, so an error while building the executor
    // shows up here, but an error while building a use case shows up later, inside the presenter.
    return new DownloadEditSongsFragmentPresenter(
        getDownloadSongUseCaseProvider,
        getDeleteDownloadSongsUseCaseProvider,
        getSaveOrderDownloadedSongsUseCaseProvider,
        executorProvider.get()
    );
  }

  public static DownloadEditSongsFragmentPresenter_Factory create(
      Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
      Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider,
      Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider,
      Provider<UseCaseExecutor> executorProvider) {
    return new DownloadEditSongsFragmentPresenter_Factory(
        getDownloadSongUseCaseProvider,
        getDeleteDownloadSongsUseCaseProvider,
        getSaveOrderDownloadedSongsUseCaseProvider,
        executorProvider);
  }

  /** Proxies {@link DownloadEditSongsFragmentPresenter#DownloadEditSongsFragmentPresenter} */
  public static DownloadEditSongsFragmentPresenter newInstance(
      Provider<GetDownloadSongUseCase> getDownloadSongUseCaseProvider,
      Provider<DeleteDownloadSongsUseCase> getDeleteDownloadSongsUseCaseProvider,
      Provider<SaveOrderDownloadedSongsUseCase> getSaveOrderDownloadedSongsUseCaseProvider,
      UseCaseExecutor executor) {
    // Same constructor call as get(), except that the caller supplies the executor instance, so no
    // Provider lookup happens for it.
    return new DownloadEditSongsFragmentPresenter(
        getDownloadSongUseCaseProvider,
        getDeleteDownloadSongsUseCaseProvider,
        getSaveOrderDownloadedSongsUseCaseProvider,
        executor);
  }
}
