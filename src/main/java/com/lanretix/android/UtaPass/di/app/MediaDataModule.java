/*
 * Declares how the media layer is assembled for Dagger: scanners, media and storage data stores,
 * playlist stores and repositories, and LISMO metadata and download-info objects. Every provider
 * is static, and all except the metadata parser and the release-pass flag are marked @AppScope.
 * Most providers build their helpers inline with new. The repositories receive stores supplied by
 * other providers here; for example, a MediaRepository is built on the MediaLocalDataStore, which
 * itself needs a Context and a DatabaseAdapter. The storage repository is started when it is
 * provided and shut down by the release-pass provider.
 */
package com.lanretix.android.UtaPass.di.app;

import android.content.Context;

import com.lanretix.android.UtaPass.common.util.IOUtil;
import com.lanretix.android.UtaPass.data.cache.CoverCache;
import com.lanretix.android.UtaPass.data.cache.CreatePlaylistCache;
import com.lanretix.android.UtaPass.data.common.scanner.ScanDownloadSongMediaTask;
import com.lanretix.android.UtaPass.data.common.scanner.ScanPrivateMediaTask;
import com.lanretix.android.UtaPass.data.common.scanner.ScanPublicMediaTask;
import com.lanretix.android.UtaPass.data.common.scanner.UtaPassMediaScanner;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTable;
import com.lanretix.android.UtaPass.data.db.internal.model.PlaylistTrackMapTable;
import com.lanretix.android.UtaPass.data.db.metadata.MetadataDBOpenHelper;
import com.lanretix.android.UtaPass.data.manager.LismoManager;
import com.lanretix.android.UtaPass.data.mapper.LocalTrackMapper;
import com.lanretix.android.UtaPass.data.mapper.StorageMapper;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.metadata.LISMOMetadataRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.datastore.AndroidMediaDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStore;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.local.MyLocalPlaylistRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepository;
import com.lanretix.android.UtaPass.data.repository.playlist.select.SelectPlaylistRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStore;
import com.lanretix.android.UtaPass.data.repository.storage.system.StorageSystemDataStoreImpl19;
import com.lanretix.android.UtaPass.di.qualifier.ModuleReleasePass;
import com.lanretix.android.UtaPass.di.scope.AppScope;
import com.lanretix.android.imp.media.DecKdr.DecKdrCore;
import com.lanretix.android.lismo.metadata.LismoMetadataParser;
import com.lanretix.android.lismo.metadata.LismoMetadataRetriever;

import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class MediaDataModule {
    @AppScope
    @Provides
    public static UtaPassMediaScanner provideUtaPassMediaScanner(
            Context context,
            AndroidMediaDataStore androidMediaDataStore
    ) {
        // The scanner receives three task builders: the public-media one wraps the
        // AndroidMediaDataStore, the private-media one wraps the Context, and the download-song
        // one takes no arguments.
        return new UtaPassMediaScanner(context,
                new ScanPublicMediaTask.Builder(
                        androidMediaDataStore
                ),
                new ScanPrivateMediaTask.Builder(
                        context
                ),
                new ScanDownloadSongMediaTask.Builder()
        );
    }

    @AppScope
    @Provides
    public static AndroidMediaDataStore provideAndroidMediaDataStore(Context context) {
        // A fresh MediaStoreMapper is created here for this data store alone.
        return new AndroidMediaDataStore(context, new AndroidMediaDataStore.MediaStoreMapper());
    }

    @AppScope
    @Provides
    public static DecKdrCore provideDecKdrCore(Context context) {
        return new DecKdrCore(context);
    }

    @AppScope
    @Provides
    public static DownloadInfoRepository provideDownloadInfoRepository(DatabaseAdapter databaseAdapter) {
        // The local data store is created inline and wrapped by the repository, so no other
        // provider here shares that store instance.
        return new DownloadInfoRepositoryImpl(new DownloadInfoLocalDataStoreImpl(databaseAdapter));
    }

    @AppScope
    @Provides
    public static LISMOMetadataRepository provideLISMOMetadataRepository() {
        // Needs no injected input; the repository and its local store are built together here.
        return new LISMOMetadataRepositoryImpl(new LISMOMetadataLocalDataStoreImpl());
    }

    @AppScope
    @Provides
    public static LismoManager provideLismoManager(
            StorageRepository storageRepository,
            MediaRepository mediaRepository
    ) {
        // Requesting the LismoManager forces the storage repository to be provided, which runs its
        // onCreate.
        return new LismoManager(storageRepository, mediaRepository);
    }

    /**
     * Has no scope annotation, so each request for a parser gets a new LismoMetadataParser.
     */
    @Provides
    public static LismoMetadataParser provideLismoMetadataParser() {
        return new LismoMetadataParser();
    }

    @AppScope
    @Provides
    public static LismoMetadataRetriever provideLismoMetadataRetriever() {
        return new LismoMetadataRetriever();
    }

    /**
     * Provides a boolean under the ModuleReleasePass qualifier keyed to this module. Asking for it
     * shuts down the storage repository as a side effect, and because it is unscoped, each request
     * repeats that call.
     */
    @ModuleReleasePass(MediaDataModule.class)
    @Provides
    public static boolean provideMediaDataModulePass(StorageRepository storageRepository) {
        try {
            // Returns true only when onDestroy completes; any Exception it throws is swallowed and
            // reported as false, so the caller learns of a failure only through the flag.
            storageRepository.onDestroy();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @AppScope
    @Provides
    public static MediaLocalDataStore provideMediaLocalDataStore(Context context, DatabaseAdapter databaseAdapter) {
        // The IOUtil goes only into the cover cache; the track mapper and the cache are new for
        // each data store built here.
        final IOUtil ioUtil = new IOUtil();
        CoverCache coverCache = new CoverCache(ioUtil);
        LocalTrackMapper localTrackMapper = new LocalTrackMapper();
        return new MediaLocalDataStoreImpl(context, databaseAdapter, localTrackMapper, coverCache);
    }

    @AppScope
    @Provides
    public static MyLocalPlaylistDataStore providePlaylistLocalDataStore(
            Context context,
            DatabaseAdapter databaseAdapter
    ) {
        // Each data store gets its own new table builders for playlists and playlist-track
        // mappings.
        return new MyLocalPlaylistDataStoreImpl(
                context,
                databaseAdapter,
                new PlaylistTable.Builder(),
                new PlaylistTrackMapTable.Builder()
        );
    }

    @AppScope
    @Provides
    public static MyLocalPlaylistRepository providePlaylistRepository(
            MyLocalPlaylistDataStore playlistLocalDataStore,
            StorageLocalDataStore storageLocalDataStore,
            MediaLocalDataStore mediaLocalDataStore,
            EventBus eventBus) {
        // Combines the playlist, storage and media local stores with the EventBus, so requesting
        // it also builds each of those app-scoped stores.
        return new MyLocalPlaylistRepositoryImpl(playlistLocalDataStore, storageLocalDataStore, mediaLocalDataStore, eventBus);
    }

    @AppScope
    @Provides
    public static SelectPlaylistRepository provideSelectPlaylistRepository() {
        CreatePlaylistCache localCache = new CreatePlaylistCache();
        // A new CreatePlaylistCache is made for the repository; no other provider here shares it.
        return new SelectPlaylistRepositoryImpl(localCache);
    }

    @AppScope
    @Provides
    public static StorageLocalDataStore provideStorageLocalDataStore(Context context, DatabaseAdapter databaseAdapter, MetadataDBOpenHelper.Builder metadataDBOpenHelperBuilder) {
        // The Context feeds only the StorageUidGenerator; a new StorageMapper is made here,
        // separate from the one given to the system data store.
        return new StorageLocalDataStoreImpl(databaseAdapter, new StorageLocalDataStoreImpl.StorageUidGenerator(context), new StorageMapper());
    }

    @AppScope
    @Provides
    public static StorageRepository provideStorageRepository(
            Context context,
            EventBus eventBus,
            StorageSystemDataStore storageSystemDataStore,
            StorageLocalDataStore storageLocalDataStore) {
        StorageRepository storageRepository = new StorageRepositoryImpl(context, eventBus, storageSystemDataStore, storageLocalDataStore);
        // onCreate runs before the repository is returned, so every consumer gets a started
        // instance; provideMediaDataModulePass calls the matching onDestroy.
        storageRepository.onCreate();
        return storageRepository;
    }

    @AppScope
    @Provides
    public static StorageSystemDataStore provideStorageSystemDataStore(Context context) {
        // Always returns the StorageSystemDataStoreImpl19 variant, with its own StorageMapper.
        return new StorageSystemDataStoreImpl19(context, new StorageMapper());
    }

    @AppScope
    @Provides
    public static MediaRepository provideTrackRepository(MediaLocalDataStore mediaLocalDataStore, EventBus eventBus) {
        // Bound as MediaRepository even though the method name says track; it is built on the
        // app-scoped MediaLocalDataStore and the EventBus.
        return new MediaRepositoryImpl(mediaLocalDataStore, eventBus);
    }
}
