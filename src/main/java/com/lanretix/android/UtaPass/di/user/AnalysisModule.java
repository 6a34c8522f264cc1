/*
 * Builds the two analysis repositories, play info and favorite songs, for a user scope. Both have
 * the same shape: a server data store wraps an AnalysisAPIClient built from a fresh APICaller, the
 * shared AnalysisAPI and the URLQuery. A local data store sits on the DatabaseAdapter. The
 * repository implementation joins both stores with the AnalysisPlayInfoManager.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.AnalysisAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.analysis.AnalysisAPIClient;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.manager.AnalysisPlayInfoManager;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisFavoriteSongServerDataStore;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepository;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.analysis.AnalysisPlayInfoServerDataStore;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AnalysisModule {
    @UserScope
    @Provides
    public static AnalysisPlayInfoRepository provideAnalysisPlayInfoRepository(AnalysisAPI analysisAPI, URLQuery urlQuery, DatabaseAdapter databaseAdapter, AnalysisPlayInfoManager analysisPlayInfoManager) {
        AnalysisPlayInfoServerDataStore serverDataStore = new AnalysisPlayInfoServerDataStore(new AnalysisAPIClient(new APICaller(), analysisAPI, urlQuery));
        AnalysisPlayInfoLocalDataStore localDataStore = new AnalysisPlayInfoLocalDataStore(databaseAdapter);
        return new AnalysisPlayInfoRepositoryImpl(serverDataStore, localDataStore, analysisPlayInfoManager);
    }

    /**
     * The favorite-song repository also takes MediaRepository. Its constructor order is media
     * repository, manager, local store, then server store, unlike the play info repository's order
     * of server store, local store, manager.
     */
    @UserScope
    @Provides
    public static AnalysisFavoriteSongRepository provideAnalysisFavoriteSongRepository(AnalysisAPI analysisAPI, URLQuery urlQuery, DatabaseAdapter databaseAdapter, MediaRepository mediaRepository, AnalysisPlayInfoManager analysisPlayInfoManager) {
        AnalysisFavoriteSongLocalDataStore localDataStore = new AnalysisFavoriteSongLocalDataStore(databaseAdapter);
        // Each repository gets its own AnalysisAPIClient and APICaller; the two repositories share
        // neither.
        AnalysisFavoriteSongServerDataStore serverDataStore = new AnalysisFavoriteSongServerDataStore(new AnalysisAPIClient(new APICaller(), analysisAPI, urlQuery));
        return new AnalysisFavoriteSongRepositoryImpl(mediaRepository, analysisPlayInfoManager, localDataStore, serverDataStore);
    }
}
