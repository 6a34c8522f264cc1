/*
 * Wires history-tracking objects for Dagger: a database-backed PlayTrackInfoRepository feeds the
 * ModuleCallback implementation, which HistoryTrackJob combines with TrackDao and MediaManager,
 * while TrackHistoryJob pairs TrackDao with MediaRepository. Singleton providers build one
 * instance per component; the two job providers are unscoped and yield a new job per request.
 */
package unnamed;

import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import javax.inject.Singleton;
import com.lanretix.android.UtaPass.data.repository.history.track.HistoryTracksRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.MediaLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.storage.StorageLocalDataStore;

/**
 * Provides the dependencies of the history feature, including its use cases.
 */

@Module
public class HistoryModule {

    /**
     * Singleton over DatabaseManager; within this module its one consumer is
     * provideAnalysisPlayTracksInfoRepository.
     */
    @Singleton
    @Provides
    public static PlayTrackInfoRepository provideAnalysisDataStore(DatabaseManager databaseAdapter) {
        return new PlayTrackInfoRepository(databaseAdapter);
    }

    /**
     * Binds TrackDao to HistoryTracksRepositoryImpl, so both job providers receive this same
     * singleton.
     */
    @Singleton
    @Provides
    public static TrackDao provideHistoryTracksRepository(PlaylistDataSource2 playlistLocalDataStore,
        MediaLocalDataStore mediaLocalDataStore, StorageLocalDataStore storageLocalDataStore,
        EventBus eventBus) {
        return new HistoryTracksRepositoryImpl(playlistLocalDataStore, mediaLocalDataStore,
            storageLocalDataStore, eventBus);
    }

    /**
     * Unscoped: each injection gets a fresh job, though all of them share the singleton TrackDao.
     */
    @Provides
    public static TrackHistoryJob provideMediaHistoryInteractor(MediaRepository mediaRepository, TrackDao historyTracksRepository){
        return new TrackHistoryJob(mediaRepository,historyTracksRepository);
    }

    @Provides
    public static HistoryTrackJob provideHistoryUseCase(TrackDao historyTracksRepository,
      MediaManager mediaManager,ModuleCallback analysisPlayTrackInfoRepository) {
        return new HistoryTrackJob(historyTracksRepository, mediaManager, analysisPlayTrackInfoRepository);
    }


    /**
     * Exposes AnalysisPlayTrackInfoRepositoryImpl as ModuleCallback, built from the singleton
     * PlayTrackInfoRepository and the same store types the TrackDao binding takes.
     */
    @Singleton
    @Provides
    public static ModuleCallback provideAnalysisPlayTracksInfoRepository(

        PlayTrackInfoRepository analysisPlayTracksInfoLocalDataStore,
        MediaLocalDataStore mediaLocalDataStore, StorageLocalDataStore storageLocalDataStore) {

        return new
            AnalysisPlayTrackInfoRepositoryImpl(analysisPlayTracksInfoLocalDataStore, mediaLocalDataStore, storageLocalDataStore);
    }
}
