/*
 * Supplies a LikedSongTabPresenter by taking a UseCaseExecutor from its provider and passing it to
 * LikedFragmentModule's provide method. Build the factory with create, then call get for each
 * presenter.
 */
package com.lanretix.android.UtaPass.library.likedsongs;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikedFragmentModule_ProvideLikedSongPresenterFactory implements Factory<LikedSongTabPresenter> {
  private final Provider<UseCaseExecutor> executorProvider;

  public LikedFragmentModule_ProvideLikedSongPresenterFactory(
      Provider<UseCaseExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public LikedSongTabPresenter get() {
    // Every call asks the module again, so each get yields whatever that module method returns for
    // the current executor.
    return provideLikedSongPresenter(executorProvider.get());
  }

  public static LikedFragmentModule_ProvideLikedSongPresenterFactory create(
      Provider<UseCaseExecutor> executorProvider) {
    return new LikedFragmentModule_ProvideLikedSongPresenterFactory(executorProvider);
  }

  public static LikedSongTabPresenter provideLikedSongPresenter(UseCaseExecutor executor) {
    // A null from the module method fails here with this message.
    return Preconditions.checkNotNull(LikedFragmentModule.provideLikedSongPresenter(executor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
