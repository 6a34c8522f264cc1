/*
 * Builds a MediaLocalDataStore from an Android Context and a DatabaseAdapter. Both are fetched
 * from their providers on each get() call and passed to
 * MediaDataModule.provideMediaLocalDataStore. If the module returns null, a NullPointerException
 * is thrown that cites the non-@Nullable rule.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaDataModule_ProvideMediaLocalDataStoreFactory implements Factory<MediaLocalDataStore> {
  private final Provider<Context> contextProvider;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public MediaDataModule_ProvideMediaLocalDataStoreFactory(
      Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.contextProvider = contextProvider;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public MediaLocalDataStore get() {
    // The Context is resolved before the adapter, and both providers are queried again on every
    // call rather than cached.
    return provideMediaLocalDataStore(contextProvider.get(), databaseAdapterProvider.get());
  }

  public static MediaLocalDataStore provideMediaLocalDataStore(
      Context context, DatabaseAdapter databaseAdapter) {
    return Preconditions.checkNotNull(
        MediaDataModule.provideMediaLocalDataStore(context, databaseAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Binds a new factory to the given providers without resolving them, so no data store exists
   * until get() runs.
   */
  public static MediaDataModule_ProvideMediaLocalDataStoreFactory create(
      Provider<Context> contextProvider, Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new MediaDataModule_ProvideMediaLocalDataStoreFactory(contextProvider, databaseAdapterProvider);
  }
}
