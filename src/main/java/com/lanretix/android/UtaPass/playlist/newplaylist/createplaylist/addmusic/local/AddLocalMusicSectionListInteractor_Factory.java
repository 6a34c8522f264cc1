/*
 * Dagger factory for AddLocalMusicSectionListInteractor: get() resolves the Context provider on
 * every call and passes it to a new interactor, and newInstance does the same with a context
 * supplied directly.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLocalMusicSectionListInteractor_Factory implements Factory<AddLocalMusicSectionListInteractor>
{

  /**
   * Stored unresolved, so building the factory creates nothing until get() is called.
   */
  private final Provider<Context> contextProvider;

  public AddLocalMusicSectionListInteractor_Factory(Provider<Context> contextProvider)
  {
     this.contextProvider = contextProvider;
  }

  @Override
  public AddLocalMusicSectionListInteractor get() {
                return new AddLocalMusicSectionListInteractor(this.contextProvider.get());
          }

  public static AddLocalMusicSectionListInteractor_Factory create(Provider<Context> contextProvider)
  {
    return new AddLocalMusicSectionListInteractor_Factory(contextProvider);
  }

  public static AddLocalMusicSectionListInteractor newInstance(Context context) {
          return new AddLocalMusicSectionListInteractor(context);
        }
}
