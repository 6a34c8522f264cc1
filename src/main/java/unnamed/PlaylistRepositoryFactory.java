/*
 * Provides a MyLocalPlaylistRepository for dependency injection from four injected providers: a
 * playlist data source, a storage local data store, a media local data store and an EventBus.
 * get() resolves all four and passes them, in that order, through the static
 * providePlaylistRepository to AppModule3.providePlaylistRepository. Preconditions.checkNotNull
 * rejects a null result by throwing with the shown message, so get() never returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;

public final class PlaylistRepositoryFactory implements Factory<MyLocalPlaylistRepository> {
   public final Provider<PlaylistDataSource> playlistLocalDataStoreProvider;
   public final Provider<StorageLocalDataStore> storageLocalDataStoreProvider;
   public final Provider<MediaLocalDataStore> mediaLocalDataStoreProvider;
   public final Provider<EventBus> eventBusProvider;

   public PlaylistRepositoryFactory(Provider<PlaylistDataSource> playlistLocalDataStoreProvider, Provider<StorageLocalDataStore> storageLocalDataStoreProvider, Provider<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider<EventBus> eventBusProvider) {
      this.playlistLocalDataStoreProvider = playlistLocalDataStoreProvider;
      this.storageLocalDataStoreProvider = storageLocalDataStoreProvider;
      this.mediaLocalDataStoreProvider = mediaLocalDataStoreProvider;
      this.eventBusProvider = eventBusProvider;
   }

   /**
    * Only stores the providers; nothing is resolved until get() runs.
    */
   public static PlaylistRepositoryFactory create(Provider<PlaylistDataSource> playlistLocalDataStoreProvider, Provider<StorageLocalDataStore> storageLocalDataStoreProvider, Provider<MediaLocalDataStore> mediaLocalDataStoreProvider, Provider<EventBus> eventBusProvider) {
      return new PlaylistRepositoryFactory(playlistLocalDataStoreProvider, storageLocalDataStoreProvider, mediaLocalDataStoreProvider, eventBusProvider);
   }

   public static MyLocalPlaylistRepository providePlaylistRepository(PlaylistDataSource playlistLocalDataStore, StorageLocalDataStore storageLocalDataStore, MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
      return Preconditions.checkNotNull(AppModule3.providePlaylistRepository(playlistLocalDataStore, storageLocalDataStore, mediaLocalDataStore, eventBus), "Cannot return null from a non-@Nullable @Provides method");
   }

   @Override
   public MyLocalPlaylistRepository get() {
      // Each call pulls a value from every provider again and reruns the module method. Whether
      // callers share one repository depends on those providers and AppModule3, not on this class.
      MyLocalPlaylistRepository repository = providePlaylistRepository(this.playlistLocalDataStoreProvider.get(), this.storageLocalDataStoreProvider.get(), this.mediaLocalDataStoreProvider.get(), this.eventBusProvider.get());
      return repository;
   }
}
