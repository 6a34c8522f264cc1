/*
 * Dagger factory that produces a ModuleCallback by handing the current values of three providers
 * to HistoryModule.provideAnalysisPlayTracksInfoRepository. get() asks each provider again on
 * every call, so whether the stores are shared depends on what those providers return. create and
 * the constructor only keep the providers. provideHistoryStore can also be called directly with
 * objects that are already built.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

public final class HistoryStoreFactory implements Factory<ModuleCallback> {
  public final Provider<PlayTrackInfoRepository> analysisStoreProvider;

  public final Provider<MediaLocalDataStore> mediaStoreProvider;

  public final Provider<StorageLocalDataStore> storageStoreProvider;

  public HistoryStoreFactory(
      Provider<PlayTrackInfoRepository> analysisStoreProvider,
      Provider<MediaLocalDataStore> mediaStoreProvider,
      Provider<StorageLocalDataStore> storageStoreProvider) {
    this.analysisStoreProvider = analysisStoreProvider;
    this.mediaStoreProvider = mediaStoreProvider;
    this.storageStoreProvider = storageStoreProvider;
  }

  @Override
  public ModuleCallback get() {
    return provideHistoryStore(analysisStoreProvider.get(), mediaStoreProvider.get(), storageStoreProvider.get());
  }

  public static HistoryStoreFactory create(
      Provider<PlayTrackInfoRepository> analysisStoreProvider,
      Provider<MediaLocalDataStore> mediaStoreProvider,
      Provider<StorageLocalDataStore> storageStoreProvider) {
    return new HistoryStoreFactory(analysisStoreProvider, mediaStoreProvider, storageStoreProvider);
  }

  public static ModuleCallback provideHistoryStore(PlayTrackInfoRepository analysisStore,
      MediaLocalDataStore mediaStore, StorageLocalDataStore storageStore) {
    // A null from the module method is turned into a NullPointerException with this message
    // instead of being returned, keeping the non-null contract of a @Provides method.
    return Preconditions.checkNotNull(HistoryModule.provideAnalysisPlayTracksInfoRepository(analysisStore, mediaStore, storageStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
