/*
 * Supplies an OrderDownloadedSongsDataStore by passing a DatabaseAdapter, taken from its provider
 * on each get(), to the provideOrderDownloadedSongsDataStoreImpl method of a held
 * DownloadModule.Companion instance. The static method can also be called directly with ready
 * arguments. It turns a null result into a NullPointerException carrying the quoted message.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_Companion_ProvideOrderDownloadedSongsDataStoreImplFactory implements Factory<OrderDownloadedSongsDataStore> {
  private final DownloadModule.Companion module;

  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public DownloadModule_Companion_ProvideOrderDownloadedSongsDataStoreImplFactory(DownloadModule.Companion module,
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.module = module;
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public OrderDownloadedSongsDataStore get() {
    // No instance is cached here: every call asks the provider for an adapter again and runs the
    // companion's method again.
    return provideOrderDownloadedSongsDataStoreImpl(module, databaseAdapterProvider.get());
  }

  public static DownloadModule_Companion_ProvideOrderDownloadedSongsDataStoreImplFactory create(
      DownloadModule.Companion module, Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new DownloadModule_Companion_ProvideOrderDownloadedSongsDataStoreImplFactory(module, databaseAdapterProvider);
  }

  public static OrderDownloadedSongsDataStore provideOrderDownloadedSongsDataStoreImpl(
      DownloadModule.Companion instance, DatabaseAdapter databaseAdapter) {
    return Preconditions.checkNotNull(instance.provideOrderDownloadedSongsDataStoreImpl(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
