/*
 * Builds a RoomDbManager from an Android Context and a LoginRepository through
 * PodcastDataModule.provideRoomDbManager. Both dependencies are fetched from their providers on
 * each get(), Context first and then LoginRepository, and the module method is called anew each
 * time.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.room.RoomDbManager;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PodcastDataModule_ProvideRoomDbManagerFactory implements Factory<RoomDbManager> {
  /**
   * The Context is resolved only inside get(), so this factory holds no Context between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  public PodcastDataModule_ProvideRoomDbManagerFactory(Provider<Context> contextProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  public static PodcastDataModule_ProvideRoomDbManagerFactory create(
      Provider<Context> contextProvider, Provider<LoginRepository> loginRepositoryProvider) {
    return new PodcastDataModule_ProvideRoomDbManagerFactory(contextProvider, loginRepositoryProvider);
  }

  public static RoomDbManager provideRoomDbManager(Context context, LoginRepository loginRepository) {
    // A null from the module method fails with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(PodcastDataModule.provideRoomDbManager(context, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RoomDbManager get() {
    return provideRoomDbManager(contextProvider.get(), loginRepositoryProvider.get());
  }
}
