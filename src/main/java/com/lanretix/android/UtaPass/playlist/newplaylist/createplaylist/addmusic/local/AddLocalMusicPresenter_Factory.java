/*
 * Dagger factory for AddLocalMusicPresenter: get() resolves the UseCaseExecutor provider on every
 * call and builds a new presenter with it, while newInstance builds one from an executor the
 * caller already holds.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocalMusicPresenter_Factory implements Factory<AddLocalMusicPresenter>
{

  /**
   * Kept as a provider so the executor is looked up only when get() is called, not when the
   * factory is built.
   */
  private final Provider<UseCaseExecutor> executorProvider;

  public AddLocalMusicPresenter_Factory(Provider<UseCaseExecutor> executorProvider)
  {
     this.executorProvider = executorProvider;
  }

  @Override
  public AddLocalMusicPresenter get() {
                return new AddLocalMusicPresenter(this.executorProvider.get());
          }

  public static AddLocalMusicPresenter_Factory create(Provider<UseCaseExecutor> executorProvider)
  {
    return new AddLocalMusicPresenter_Factory(executorProvider);
  }

  public static AddLocalMusicPresenter newInstance(UseCaseExecutor executor) {
          return new AddLocalMusicPresenter(executor);
        }
}
