/*
 * Builds an OrderDownloadedSongsDataStore in the same way as the companion variant, but calls the
 * static DownloadModule.provideOrderDownloadedSongsDataStoreImpl, so only the DatabaseAdapter
 * provider is held.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.orderedlist.OrderDownloadedSongsDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DownloadModule_ProvideOrderDownloadedSongsDataStoreImplFactory implements Factory<OrderDownloadedSongsDataStore> {
  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public DownloadModule_ProvideOrderDownloadedSongsDataStoreImplFactory(
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public OrderDownloadedSongsDataStore get() {
    // This factory stores no result, so repeated calls fetch the adapter and run the module method
    // each time.
    return provideOrderDownloadedSongsDataStoreImpl(databaseAdapterProvider.get());
  }

  public static DownloadModule_ProvideOrderDownloadedSongsDataStoreImplFactory create(
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new DownloadModule_ProvideOrderDownloadedSongsDataStoreImplFactory(databaseAdapterProvider);
  }

  public static OrderDownloadedSongsDataStore provideOrderDownloadedSongsDataStoreImpl(
      DatabaseAdapter databaseAdapter) {
    // A null from the module method surfaces here as a NullPointerException with the quoted
    // message rather than reaching the caller.
    return Preconditions.checkNotNull(DownloadModule.provideOrderDownloadedSongsDataStoreImpl(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
