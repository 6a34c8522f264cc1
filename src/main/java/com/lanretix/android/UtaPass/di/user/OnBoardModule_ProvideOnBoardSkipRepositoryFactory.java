/*
 * Supplies OnBoardSkipRepository by taking an OnBoardSkipServerDataStore from its provider and
 * passing it to the static OnBoardModule.provideOnBoardSkipRepository, with a non-null check on
 * the result. create and the constructor do the same thing.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipRepository;
import com.lanretix.android.UtaPass.data.repository.onboard.OnBoardSkipServerDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardModule_ProvideOnBoardSkipRepositoryFactory implements Factory<OnBoardSkipRepository> {
  /**
   * The only state; set once in the constructor and used on every get.
   */
  private final Provider<OnBoardSkipServerDataStore> onBoardSkipServerDataStoreProvider;

  public OnBoardModule_ProvideOnBoardSkipRepositoryFactory(
      Provider<OnBoardSkipServerDataStore> onBoardSkipServerDataStoreProvider) {
    this.onBoardSkipServerDataStoreProvider = onBoardSkipServerDataStoreProvider;
  }

  @Override
  public OnBoardSkipRepository get() {
    // Resolves the data store at call time, so any failure in building it surfaces here and not
    // during graph setup.
    return provideOnBoardSkipRepository(onBoardSkipServerDataStoreProvider.get());
  }

  public static OnBoardModule_ProvideOnBoardSkipRepositoryFactory create(
      Provider<OnBoardSkipServerDataStore> onBoardSkipServerDataStoreProvider) {
    return new OnBoardModule_ProvideOnBoardSkipRepositoryFactory(onBoardSkipServerDataStoreProvider);
  }

  public static OnBoardSkipRepository provideOnBoardSkipRepository(
      OnBoardSkipServerDataStore onBoardSkipServerDataStore) {
    // The module method must not return null; if it does, this throws NullPointerException with
    // the fixed message.
    return Preconditions.checkNotNull(OnBoardModule.provideOnBoardSkipRepository(onBoardSkipServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
