/*
 * Builds a RoomDbManager from a Context and a LoginRepository by calling provideRoomDbManager on
 * the held PodcastDataModule.Companion. Both inputs come from providers. get() resolves the
 * Context first and then the LoginRepository. The static provideRoomDbManager applies the non-null
 * check that both paths share.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_Companion_ProvideRoomDbManagerFactory implements Factory<RoomDbManager> {
  private final PodcastDataModule.Companion module;

  private final Provider<Context> contextProvider;

  /**
   * The LoginRepository is a required input of the manager. It is held as a provider, so it is
   * resolved only when a manager is requested.
   */
  private final Provider<LoginRepository> loginRepositoryProvider;

  public PodcastDataModule_Companion_ProvideRoomDbManagerFactory(
      PodcastDataModule.Companion module, Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public RoomDbManager get() {
    return provideRoomDbManager(module, contextProvider.get(), loginRepositoryProvider.get());
  }

  public static PodcastDataModule_Companion_ProvideRoomDbManagerFactory create(
      PodcastDataModule.Companion module, Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new PodcastDataModule_Companion_ProvideRoomDbManagerFactory(module, contextProvider, loginRepositoryProvider);
  }

  public static RoomDbManager provideRoomDbManager(PodcastDataModule.Companion instance,
      Context context, LoginRepository loginRepository) {
    // A null manager from the companion becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRoomDbManager(context, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
