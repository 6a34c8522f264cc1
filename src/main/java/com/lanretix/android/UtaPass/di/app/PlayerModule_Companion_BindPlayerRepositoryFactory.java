/*
 * Supplies a PlayerRepository by calling bindPlayerRepository() on a held PlayerModule.Companion
 * instance rather than through a static method. Unlike the static variant, each create() builds a
 * new factory around the given companion.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.player.PlayerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PlayerModule_Companion_BindPlayerRepositoryFactory implements Factory<PlayerRepository> {
  private final PlayerModule.Companion module;

  public PlayerModule_Companion_BindPlayerRepositoryFactory(PlayerModule.Companion module) {
    this.module = module;
  }

  @Override
  public PlayerRepository get() {
    return bindPlayerRepository(module);
  }

  public static PlayerModule_Companion_BindPlayerRepositoryFactory create(
      PlayerModule.Companion module) {
    return new PlayerModule_Companion_BindPlayerRepositoryFactory(module);
  }

  public static PlayerRepository bindPlayerRepository(PlayerModule.Companion instance) {
    // Dagger's checkNotNull throws NullPointerException with this message if the companion returns
    // null, so callers of get() never receive null.
    return Preconditions.checkNotNull(instance.bindPlayerRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
