/*
 * Declares the Dagger bindings for radio data. Server data stores each wrap a new RadioAPIClient,
 * APICaller and RadioMapper, and local data stores share one RadioInfo memory cache. Repositories
 * combine the two kinds of store. Bindings marked UserScope give one instance per user-scoped
 * component, while unscoped ones build a new object on every request. Repositories receive their
 * server stores as Lazy, so a server store and its API client are only created when a repository
 * first asks for it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.common.cache.MemorySingleObjectCache;
import com.lanretix.android.UtaPass.data.api.RadioAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.radio.RadioAPIClient;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.mapper.RadioMapper;
import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.AllRadioServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.CategoryRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.allradio.CategoryRadioRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepository;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.radio.history.ProgramHistoryServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepository;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.recently.RecentlyPlayedRadioRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioServerDataStore;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

@dagger.Module
public class RadioModule {

    /**
     * Scoped so that the all-radio, recommend and recently-played local stores within one user
     * scope receive the same cache instance.
     */
    @Provides
    @UserScope
    public static MemorySingleObjectCache<RadioInfo> provideRadioInfoCache() {
        return new MemorySingleObjectCache<RadioInfo>() {
            // The cache keys each RadioInfo by the id of its radio station, so two infos for the
            // same station map to one key.
            @Override
            public String getObjectId(RadioInfo radioInfo) {
                return radioInfo.getRadioStation().getId();
            }
        };
    }

    /**
     * Unscoped, so each injection builds a separate AllRadioServerDataStore with its own
     * APICaller, RadioAPIClient and RadioMapper.
     */
    @Provides
    public static AllRadioServerDataStore provideAllRadioServerDataStore(RadioAPI radioAPI, URLQuery urlQuery) {
        return new AllRadioServerDataStore(new RadioAPIClient(new APICaller(), radioAPI, urlQuery),
                new RadioMapper());
    }

    /**
     * Unlike the other server stores, this one is UserScope, so one instance and its API client
     * serve the whole user scope.
     */
    @Provides
    @UserScope
    public static ProgramHistoryServerDataStore provideProgramHistoryServerDataStore(RadioAPI radioAPI, URLQuery urlQuery) {
        return new ProgramHistoryServerDataStore(new RadioAPIClient(new APICaller(), radioAPI, urlQuery),
                new RadioMapper());
    }

    /**
     * Unscoped, and the recommend, recently-played and program repositories each take it through
     * their own Lazy, so each can end up holding a separate instance.
     */
    @Provides
    public static RadioProgramServerDataStore provideRadioProgramServerDataStore(RadioAPI radioAPI,
                                                                                 URLQuery urlQuery) {
        return new RadioProgramServerDataStore(new RadioAPIClient(new APICaller(), radioAPI, urlQuery),
                new RadioMapper());
    }

    /**
     * Receives the shared RadioInfo cache, the same instance given to the recommend and
     * recently-played local stores.
     */
    @Provides
    @UserScope
    public static AllRadioLocalDataStore provideAllRadioLocalDataStore(MemorySingleObjectCache<RadioInfo> radioInfoMemorySingleObjectCache) {
        return new AllRadioLocalDataStore(radioInfoMemorySingleObjectCache);
    }

    /**
     * Takes the server store through Lazy, so no API client is built until the repository first
     * needs the server.
     */
    @Provides
    @UserScope
    public static AllRadioRepository provideAllRadioRepository(Lazy<AllRadioServerDataStore> allRadioServerDataStoreLazy,
                                                               AllRadioLocalDataStore allRadioLocalDataStore) {
        return new AllRadioRepositoryImpl(allRadioServerDataStoreLazy,
                allRadioLocalDataStore);
    }

    /**
     * Built from the same inputs as AllRadioRepository; within one scope both hold the same
     * AllRadioLocalDataStore but obtain their server stores separately.
     */
    @Provides
    @UserScope
    public static CategoryRadioRepository provideCategoryRadioRepository(Lazy<AllRadioServerDataStore> allRadioServerDataStoreLazy,
                                                                         AllRadioLocalDataStore allRadioLocalDataStore) {
        return new CategoryRadioRepositoryImpl(allRadioServerDataStoreLazy,
                allRadioLocalDataStore);
    }

    /**
     * Unscoped; it is created only when the recommend repository first calls get on its Lazy.
     */
    @Provides
    public static RecommendRadioServerDataStore provideRecommendRadioServerDataStore(RadioAPI radioAPI, URLQuery urlQuery) {
        return new RecommendRadioServerDataStore(new RadioAPIClient(new APICaller(), radioAPI, urlQuery),
                new RadioMapper());
    }

    @Provides
    @UserScope
    public static RecommendRadioLocalDataStore provideRecommendRadioLocalDataStore(MemorySingleObjectCache<RadioInfo> radioInfoMemorySingleObjectCache) {
        return new RecommendRadioLocalDataStore(radioInfoMemorySingleObjectCache);
    }

    /**
     * Takes two deferred server stores, one for recommendations and one for programs, and a
     * RadioMapper built here rather than taken from the provideRadioMapper binding.
     */
    @Provides
    @UserScope
    public static RecommendRadioRepository provideRecommendRadioRepository(EventBus eventBus,
                                                                           Lazy<RecommendRadioServerDataStore> recommendRadioServerDataStoreLazy,
                                                                           Lazy<RadioProgramServerDataStore> radioProgramServerDataStoreLazy,
                                                                           RecommendRadioLocalDataStore recommendRadioLocalDataStore) {
        return new RecommendRadioRepositoryImpl(eventBus,
                recommendRadioServerDataStoreLazy,
                radioProgramServerDataStoreLazy,
                recommendRadioLocalDataStore,
                new RadioMapper());
    }

    @Provides
    @UserScope
    public static ProgramHistoryRepository provideProgramHistoryRepository(
            Lazy<ProgramHistoryServerDataStore> programHistoryServerDataStoreLazy) {
        return new ProgramHistoryRepositoryImpl(programHistoryServerDataStoreLazy);
    }

    /**
     * Combines the database adapter with the shared RadioInfo cache and a newly built RadioMapper.
     */
    @Provides
    @UserScope
    public static RecentlyPlayedLocalDataStore provideRecentlyPlayedRadioLocalDataStore(DatabaseAdapter databaseAdapter,
                                                                                        MemorySingleObjectCache<RadioInfo> radioInfoMemorySingleObjectCache) {
        return new RecentlyPlayedLocalDataStore(databaseAdapter, radioInfoMemorySingleObjectCache, new RadioMapper());
    }

    /**
     * The local store is passed directly but the program server store through Lazy, so only the
     * server side is deferred.
     */
    @Provides
    @UserScope
    public static RecentlyPlayedRadioRepository provideRecentlyPlayedRadioRepository(
            RecentlyPlayedLocalDataStore recentlyPlayedLocalDataStore,
            Lazy<RadioProgramServerDataStore> radioProgramServerDataStoreLazy) {
        return new RecentlyPlayedRadioRepositoryImpl(
                recentlyPlayedLocalDataStore,
                radioProgramServerDataStoreLazy,
                new RadioMapper()
        );
    }

    @Provides
    @UserScope
    public static RadioProgramRepository provideRadioProgramRepository(EventBus eventBus,
                                                                       Lazy<RadioProgramServerDataStore> radioProgramServerDataStoreLazy) {
        return new RadioProgramRepositoryImpl(eventBus, radioProgramServerDataStoreLazy);
    }

    /**
     * Unscoped, so each injection point gets a new RadioMapper; the providers above build their
     * own mappers directly instead of using this binding.
     */
    @Provides
    public static RadioMapper provideRadioMapper() {
        return new RadioMapper();
    }
}
