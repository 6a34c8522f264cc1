/*
 * Supplies AnalysisPlayTrackInfoRepository by resolving an analysis local store, a
 * MediaLocalDataStore and a StorageLocalDataStore, then passing them to
 * HistoryTracksModule.provideAnalysisPlayTrackInfoRepository. Construction only stores the three
 * providers. Resolution waits until get() runs or a caller uses the static method with objects it
 * already has.
 */
package com.lanretix.android.UtaPass.di.app;

import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTrackInfoRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayTracksInfoLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryTracksModule_ProvideAnalysisPlayTrackInfoRepositoryFactory implements Factory<AnalysisPlayTrackInfoRepository> {
  /**
   * Each provider field is final, is set once and is queried only inside get().
   */
  private final Provider<AnalysisPlayTracksInfoLocalDataStore> analysisPlayTracksInfoLocalDataStoreProvider;

  private final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;

  private final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;

  public HistoryTracksModule_ProvideAnalysisPlayTrackInfoRepositoryFactory(
      Provider<AnalysisPlayTracksInfoLocalDataStore> analysisPlayTracksInfoLocalDataStoreProvider,
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider) {
    this.analysisPlayTracksInfoLocalDataStoreProvider = analysisPlayTracksInfoLocalDataStoreProvider;
    this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
    this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
  }

  @Override
  public AnalysisPlayTrackInfoRepository get() {
    // The arguments resolve left to right: analysis store, then media store, then storage store.
    // Nothing is cached, so each call makes a new repository through the module.
    return provideAnalysisPlayTrackInfoRepository(analysisPlayTracksInfoLocalDataStoreProvider.get(), mediaLocalDataStoreProvider.get(), storageLocalDataStoreProvider.get());
  }

  /**
   * Does nothing but call the constructor and adds no checks on the providers.
   */
  public static HistoryTracksModule_ProvideAnalysisPlayTrackInfoRepositoryFactory create(
      Provider<AnalysisPlayTracksInfoLocalDataStore> analysisPlayTracksInfoLocalDataStoreProvider,
      Provider<MediaLocalDataStore> mediaLocalDataStoreProvider,
      Provider<StorageLocalDataStore> storageLocalDataStoreProvider) {
    return new HistoryTracksModule_ProvideAnalysisPlayTrackInfoRepositoryFactory(analysisPlayTracksInfoLocalDataStoreProvider, mediaLocalDataStoreProvider, storageLocalDataStoreProvider);
  }

  public static AnalysisPlayTrackInfoRepository provideAnalysisPlayTrackInfoRepository(
      AnalysisPlayTracksInfoLocalDataStore analysisPlayTracksInfoLocalDataStore,
      MediaLocalDataStore mediaLocalDataStore, StorageLocalDataStore storageLocalDataStore) {
    // The module wraps the three stores in AnalysisPlayTrackInfoRepositoryImpl, and checkNotNull
    // turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(HistoryTracksModule.provideAnalysisPlayTrackInfoRepository(analysisPlayTracksInfoLocalDataStore, mediaLocalDataStore, storageLocalDataStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
