/*
 * Hands out a FavoriteSongMixLocalDataStore from the no-argument
 * FavoriteSongMixModule.provideFavoriteSongMixLocalDataStore, with both get and the static method
 * routed through a null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.favoritesongmix.FavoriteSongMixLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoriteSongMixModule_ProvideFavoriteSongMixLocalDataStoreFactory implements Factory<FavoriteSongMixLocalDataStore> {
  @Override
  public FavoriteSongMixLocalDataStore get() {
    return provideFavoriteSongMixLocalDataStore();
  }

  public static FavoriteSongMixModule_ProvideFavoriteSongMixLocalDataStoreFactory create() {
    // The factory holds no state, so one shared instance is returned. The JVM initializes
    // InstanceHolder on first access, which creates that instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static FavoriteSongMixLocalDataStore provideFavoriteSongMixLocalDataStore() {
    return Preconditions.checkNotNull(FavoriteSongMixModule.provideFavoriteSongMixLocalDataStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final FavoriteSongMixModule_ProvideFavoriteSongMixLocalDataStoreFactory INSTANCE = new FavoriteSongMixModule_ProvideFavoriteSongMixLocalDataStoreFactory();
  }
}
