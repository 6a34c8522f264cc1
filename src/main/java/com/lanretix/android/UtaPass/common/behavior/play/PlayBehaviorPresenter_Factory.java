/*
 * Builds PlayBehaviorPresenter objects from an executor and a playlist-removal use case. The
 * executor is fetched when each presenter is built. The use case's Provider is passed on as it is,
 * so the presenter decides when, and how often, to get one.
 */
package com.lanretix.android.UtaPass.common.behavior.play;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.playlist.RemoveMyStreamPlaylistFromLibraryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("KotlinInternalInJava")
public final class PlayBehaviorPresenter_Factory implements Factory<PlayBehaviorPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  private final Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider;

  public PlayBehaviorPresenter_Factory(Provider<UseCaseExecutor> executorProvider,
      Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider) {
    this.executorProvider = executorProvider;
    this.removeMyStreamPlaylistFromLibraryUseCaseProvider = removeMyStreamPlaylistFromLibraryUseCaseProvider;
  }

  public static PlayBehaviorPresenter_Factory create(Provider<UseCaseExecutor> executorProvider,
      Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCaseProvider) {
    return new PlayBehaviorPresenter_Factory(executorProvider, removeMyStreamPlaylistFromLibraryUseCaseProvider);
  }

  /**
   * Takes the use case as a Provider, not as an instance, to match the presenter's constructor.
   */
  public static PlayBehaviorPresenter newInstance(UseCaseExecutor executor,
      Provider<RemoveMyStreamPlaylistFromLibraryUseCase> removeMyStreamPlaylistFromLibraryUseCase) {
    return new PlayBehaviorPresenter(executor, removeMyStreamPlaylistFromLibraryUseCase);
  }

  @Override
  public PlayBehaviorPresenter get() {
    // Only executorProvider.get() is called here. For example, two get() calls fetch two executors
    // and never call the use case provider.
    return newInstance(executorProvider.get(), removeMyStreamPlaylistFromLibraryUseCaseProvider);
  }
}
