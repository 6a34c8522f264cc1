/*
 * Supplies a PlayerRepository by calling the static PlayerModule.bindPlayerRepository(), with no
 * module instance or dependencies needed.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_BindPlayerRepositoryFactory implements Factory<PlayerRepository> {
  /**
   * The factory holds no state, so this one shared instance serves every create() call.
   */
  private static final PlayerModule_BindPlayerRepositoryFactory INSTANCE = new PlayerModule_BindPlayerRepositoryFactory();

  @Override
  public PlayerRepository get() {
    return bindPlayerRepository();
  }

  public static PlayerModule_BindPlayerRepositoryFactory create() {
    return INSTANCE;
  }

  public static PlayerRepository bindPlayerRepository() {
    // A null result throws NullPointerException with the given message.
    return Preconditions.checkNotNull(PlayerModule.bindPlayerRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
