/*
 * Supplies AnalysisPlayTracksInfoLocalDataStore by taking a DatabaseAdapter from its provider and
 * passing it to HistoryTracksModule.provideAnalysisPlayTrackInfoLocalDataStore. This factory keeps
 * no instance of its own, so each get() builds a new store.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTracksInfoLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryTracksModule_ProvideAnalysisPlayTrackInfoLocalDataStoreFactory implements Factory<AnalysisPlayTracksInfoLocalDataStore> {
  private final Provider<DatabaseAdapter> databaseAdapterProvider;

  public HistoryTracksModule_ProvideAnalysisPlayTrackInfoLocalDataStoreFactory(
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    this.databaseAdapterProvider = databaseAdapterProvider;
  }

  @Override
  public AnalysisPlayTracksInfoLocalDataStore get() {
    // The adapter is fetched on each call and not at construction, so creating the factory touches
    // no database.
    return provideAnalysisPlayTrackInfoLocalDataStore(databaseAdapterProvider.get());
  }

  public static HistoryTracksModule_ProvideAnalysisPlayTrackInfoLocalDataStoreFactory create(
      Provider<DatabaseAdapter> databaseAdapterProvider) {
    return new HistoryTracksModule_ProvideAnalysisPlayTrackInfoLocalDataStoreFactory(databaseAdapterProvider);
  }

  public static AnalysisPlayTracksInfoLocalDataStore provideAnalysisPlayTrackInfoLocalDataStore(
      DatabaseAdapter databaseAdapter) {
    // If the module returns a null store, this throws a NullPointerException with the message
    // below, and the null never reaches callers.
    return Preconditions.checkNotNull(HistoryTracksModule.provideAnalysisPlayTrackInfoLocalDataStore(databaseAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
