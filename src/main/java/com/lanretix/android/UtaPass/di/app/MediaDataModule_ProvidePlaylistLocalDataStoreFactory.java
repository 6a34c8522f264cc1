/*
 * Builds a MyLocalPlaylistDataStore from an Android Context and a DatabaseAdapter. Both are taken
 * from their providers on each get() call and passed to
 * MediaDataModule.providePlaylistLocalDataStore. A null return is turned into a
 * NullPointerException with the non-@Nullable message.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvidePlaylistLocalDataStoreFactory implements Factory<MyLocalPlaylistDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public MediaDataModule_ProvidePlaylistLocalDataStoreFactory(
      Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.contextProvider = contextProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public MyLocalPlaylistDataStore get() {
    // Both providers are queried on every call, so whether callers share a store depends on how
    // those providers are scoped.
    return providePlaylistLocalDataStore(contextProvider.get(), databaseAdapterProvider.get());
  }

  public static MyLocalPlaylistDataStore providePlaylistLocalDataStore(
      Context context, DatabaseAdapter databaseAdapter) {
    return Preconditions.checkNotNull(
        MediaDataModule.providePlaylistLocalDataStore(
            context, databaseAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the two providers unresolved and returns a new factory each time it is called.
   */
  public static MediaDataModule_ProvidePlaylistLocalDataStoreFactory create(
      Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new MediaDataModule_ProvidePlaylistLocalDataStoreFactory(
        contextProvider, databaseAdapterProvider);
  }
}
