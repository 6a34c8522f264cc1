/*
 * Dagger module that wires local media, storage and playlist objects. Context and the shared
 * DatabaseAdapter feed the local data stores, and those stores feed the repositories.
 * MediaRepository wraps the media store with the EventBus. LocalPlaylistRepository combines the
 * playlist, storage and media stores. StorageRepository merges the system and local storage stores
 * and is initialized before it is handed out. Singleton-scoped providers give one instance per
 * component; LismoMetadataParser and the storage-availability boolean are unscoped, so they are
 * produced again on each injection.
 */
package unnamed;

import android.content.Context;

import com.lanretix.android.lismo.metadata.LismoMetadataParser;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import javax.inject.Singleton;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.datastore.AndroidMediaDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.PlaylistLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore;

@Module
public class AppModule3 {

    /**
     * The store gets its own MediaStoreMapper; this singleton is the one MediaScanner's public
     * scan task builder receives below.
     */
    @Singleton
    @Provides
    public static AndroidMediaDataStore provideAndroidMediaDataStore(Context context) {
        return new AndroidMediaDataStore(context, new AndroidMediaDataStore.MediaStoreMapper());
    }

    /**
     * Returns a TrackRepository2Impl over a TrackDataStore built on the shared DatabaseAdapter.
     */
    @Singleton
    @Provides
    public static TrackRepository2 provideCacheStore(DatabaseAdapter databaseAdapter) {
        return new TrackRepository2Impl(new TrackDataStore(databaseAdapter));
    }

    @Singleton
    @Provides
    public static UriResolver provideUriResolver() {
        return new UriResolverImpl(new UriDataSource());
    }

    @Singleton
    @Provides
    public static StorageMediaSource provideStorageMediaSource(
            StorageRepository storageRepository,
            MediaRepository mediaRepository
    ) {
        return new StorageMediaSource(storageRepository, mediaRepository);
    }

    @Provides
    public static LismoMetadataParser provideLismoMetadataParser() {
        return new LismoMetadataParser();
    }

    @Singleton
    @Provides
    public static LocalMediaAdapter provideLocalMediaAdapter() {
        return new LocalMediaAdapter();
    }

    /**
     * Computed at provision time: true when getStorages returns, false when it throws any
     * Exception. The repository received has already had init called by provideStorageRepository.
     */
    @ProvidedBy(AppModule3.class)
    @Provides
    public static boolean checkStorageAvailable(StorageRepository storageRepository) {
        try {
            storageRepository.getStorages();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The cover-art manager and loader are created inside this singleton provider, so one manager
     * exists per component, held by the TrackRepository that fills the MediaLocalDataStore
     * binding.
     */
    @Singleton
    @Provides
    public static MediaLocalDataStore provideMediaLocalDataStore(Context applicationContext, DatabaseAdapter databaseAdapter) {
        CoverArtManager coverArtManager = new CoverArtManager(new CoverArtLoader());
        return new TrackRepository(applicationContext,
                databaseAdapter,
                new LocalTrackMapper(),
                coverArtManager
        );
    }

    /**
     * The PlaylistLocalDataStore binding is a PlaylistRepository2 over the shared DatabaseAdapter,
     * given fresh builder instances from PlaylistQueries and PlaylistTrackMap.
     */
    @Singleton
    @Provides
    public static PlaylistLocalDataStore providePlaylistLocalDataStore(Context applicationContext, DatabaseAdapter databaseAdapter) {
        return new PlaylistRepository2(applicationContext,
                databaseAdapter,
                new PlaylistQueries.PlaylistValuesBuilder(),
                new PlaylistTrackMap.PlaylistTrackValuesBuilder()
        );
    }


    /**
     * Combines the three local stores provided in this module with the EventBus into a single
     * playlist repository.
     */
    @Singleton
    @Provides
    public static LocalPlaylistRepository providePlaylistRepository(PlaylistLocalDataStore playlistLocalDataStore, StorageLocalDataStore storageLocalDataStore, MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
        return new PlaylistRepositoryImpl(playlistLocalDataStore, storageLocalDataStore, mediaLocalDataStore, eventBus);
    }

    @Singleton
    @Provides
    public static SelectPlaylistRepository provideSelectPlaylistRepository() {
        return new SelectPlaylistRepositoryImpl(new SelectPlaylistCacheAdapter());
    }

    /**
     * Alongside the shared DatabaseAdapter, the store gets its own DatabaseHelper built from the
     * application context.
     */
    @Singleton
    @Provides
    public static StorageLocalDataStore provideStorageLocalDataStore(Context applicationContext, DatabaseAdapter databaseAdapter, MetadataDatabaseHelper.Builder metadataDBOpenHelperBuilder) {
        return new StorageLocalDataStoreImpl(databaseAdapter, new StorageLocalDataStoreImpl.DatabaseHelper(applicationContext), new StorageInfoMapper());
    }

    @Singleton
    @Provides
    public static StorageRepository provideStorageRepository(Context applicationContext, EventBus eventBus, StorageSystemDataStore storageSystemDataStore, StorageLocalDataStore storageLocalDataStore) {
        // init runs before the instance is returned, so every consumer of this singleton receives
        // an already-initialized repository, including checkStorageAvailable and
        // StorageMediaSource.
        StorageRepository storageRepository = new StorageRepositoryImpl(applicationContext, eventBus, storageSystemDataStore, storageLocalDataStore);
        storageRepository.init();
        return storageRepository;
    }

    /**
     * Uses its own StorageInfoMapper instance, separate from the one given to the local storage
     * store.
     */
    @Singleton
    @Provides
    public static StorageSystemDataStore provideStorageSystemDataStore(Context context) {
        return new DefaultStorageProvider(context, new StorageInfoMapper());
    }

    @Singleton
    @Provides
    public static MediaRepository provideMediaRepository(MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
        return new MediaRepositoryImpl(mediaLocalDataStore, eventBus);
    }

    /**
     * Three task builders are passed: the public scan builder gets the singleton
     * AndroidMediaDataStore, the private one gets the context, and the download one takes no
     * arguments.
     */
    @Singleton
    @Provides
    public static MediaScanner provideMediaSyncer(Context applicationContext, AndroidMediaDataStore androidMediaDataStore) {
        return new MediaScanner(
                applicationContext,
                new PublicScanTask.PublicScanTaskBuilder(androidMediaDataStore),
                new PrivateScanTask.PrivateScanTaskBuilder(applicationContext),
                new DownloadScanTask.DownloadScanTaskBuilder());
    }
}
