/*
 * Builds ArtistAlbumTabPresenter instances for Dagger. The executor is resolved on every get().
 * The two use-case providers are handed to the presenter unresolved, so those use cases are
 * obtained only when the presenter calls get() on them. create wraps providers into a reusable
 * factory, and newInstance constructs a presenter directly from the given arguments.
 */
package com.lanretix.android.UtaPass.detail.artist.tab;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.detail.ArtistDetailUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.allmusic.GetLocalAlbumContextMenuUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtistAlbumTabPresenter_Factory implements Factory<ArtistAlbumTabPresenter> {
  /**
   * Providers are kept for the factory's lifetime, and nothing is cached between get() calls, so
   * each call yields a new presenter.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<ArtistDetailUseCase> artistDetailUseCaseProvider;

  private final Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider;

  public ArtistAlbumTabPresenter_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.artistDetailUseCaseProvider = artistDetailUseCaseProvider;
    this.getLocalAlbumContextMenuUseCaseProvider = getLocalAlbumContextMenuUseCaseProvider;
  }

  @Override
  public ArtistAlbumTabPresenter get() {
    // Only executorProvider is called here. Passing the other two as Provider objects defers their
    // construction and lets the presenter request them again later.
    return newInstance(executorProvider.get(), artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }

  public static ArtistAlbumTabPresenter_Factory create(
      Provider<UseCaseExecutor> executorProvider,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider) {
    return new ArtistAlbumTabPresenter_Factory(executorProvider, artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }

  public static ArtistAlbumTabPresenter newInstance(UseCaseExecutor executor,
      Provider<ArtistDetailUseCase> artistDetailUseCaseProvider,
      Provider<GetLocalAlbumContextMenuUseCase> getLocalAlbumContextMenuUseCaseProvider) {
    return new ArtistAlbumTabPresenter(executor, artistDetailUseCaseProvider, getLocalAlbumContextMenuUseCaseProvider);
  }
}
