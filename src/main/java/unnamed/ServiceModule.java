/*
 * Dagger module of static providers wiring the MyUta sync and track services. Three providers
 * build data stores from the injected MyUtaApi and ApiParamsBuilder plus a new EntityMapper; three
 * repository providers receive those stores wrapped in Lazy, so a store is built only when the
 * repository first calls get(). MyUtaRepository and ItemLookup feed SyncManager, ApiService4 feeds
 * AuthenticatedFetchUseCase, and most other providers pass their parameters straight to a
 * constructor.
 */
package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepository;
import com.lanretix.android.UtaPass.data.repository.lismo.downloadinfo.DownloadInfoRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepositoryImpl;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;

@Module
public class ServiceModule {
    @Provides
    public static SyncManager provideSyncManager(EventReporter executor, AppManager appManager, MyUtaRepository myUtaRepository, ItemLookup myUtaQuotasRepository, LoginRepository loginRepository, MediaRepository mediaRepository, Provider<LoginUseCase> loginUseCaseProvider) {
        return new SyncManager(executor, appManager, myUtaRepository, myUtaQuotasRepository, loginRepository, mediaRepository, loginUseCaseProvider);
    }

    @Provides
    @RuntimeMarker
    public static DownloadInfoRepository provideDownloadInfoRepository() {
        // Takes no parameters; each call builds its own DownloadInfoStore, and the result feeds
        // provideSongStreamUpdateTask.
        return new DownloadInfoRepositoryImpl(new DownloadInfoStore());
    }

    @Provides
    public static ApiCall<MyUtaResult> provideMyUtaDataStore(MyUtaApi myUtaAPI, ApiParamsBuilder urlQuery) {
        // Each store gets its own MyUtaApiClient and new ApiRequest; only MyUtaApi and
        // ApiParamsBuilder are shared through injection.
        return new MyUtaDataStore(new MyUtaApiClient(new ApiRequest(), myUtaAPI, urlQuery), new EntityMapper());
    }

    @Provides
    @RuntimeMarker
    public static ApiService4 provideMyUtaIdRepository(Lazy<ApiCall<MyUtaResult>> myUtaIdServerDataStore) {
        // Each repository built here gets a new DataState next to its lazy store.
        return new MyUtaIdRepositoryImpl(myUtaIdServerDataStore, new DataState<>());
    }

    @Provides
    public static AuthenticatedFetchUseCase provideAuthenticatedFetchUseCase(EventReporter executor, ApiService4 myUtaIdRepository, LoginRepository loginRepository, Provider<LoginUseCase> loginUseCaseProvider) {
        return new AuthenticatedFetchUseCase(executor, myUtaIdRepository, loginRepository, loginUseCaseProvider);
    }

    @Provides
    public static ApiCall<UsageCount> provideQuotasDataStore(MyUtaApi myUtaAPI, ApiParamsBuilder urlQuery) {
        return new QuotasDataStore(new MyUtaApiClient(new ApiRequest(), myUtaAPI, urlQuery), new EntityMapper());
    }

    @Provides
    @RuntimeMarker
    public static ItemLookup provideMyUtaQuotasRepository(Lazy<ApiCall<UsageCount>> myUtaQuotasServerDataStore) {
        // Unlike the MyUta and detail repositories, this one receives no DataState.
        return new MyUtaQuotasRepositoryImpl(myUtaQuotasServerDataStore);
    }

    @Provides
    public static ApiCall<StreamAudioPage> provideMyUtaDetailDataStore(MyUtaApi myUtaAPI, ApiParamsBuilder urlQuery) {
        // Unlike the other two stores, this one's EntityMapper is given a SongBeanMapper.
        return new MyUtaDetailDataStore(new MyUtaApiClient(new ApiRequest(), myUtaAPI, urlQuery), new EntityMapper(new SongBeanMapper()));
    }

    @Provides
    @RuntimeMarker
    public static MyUtaRepository provideMyUtaRepository(EventBus eventBus, Lazy<ApiCall<StreamAudioPage>> myUtaServerDataStore) {
        return new MyUtaRepositoryImpl(eventBus, myUtaServerDataStore, new DataState<>());
    }

    @Provides
    public static SongStreamUpdateTask provideSongStreamUpdateTask(DownloadInfoRepository downloadInfoRepository) {
        return new SongStreamUpdateTask(downloadInfoRepository);
    }

    @Provides
    public static TrackMetadataTask provideTrackMetadataTask(LoginRepository loginRepository, TrackRepository songInfoRepository) {
        return new TrackMetadataTask(loginRepository, songInfoRepository);
    }

    @Provides
    @RuntimeMarker
    public static TrackEventLog provideTrackEventLog(DatabaseManager databaseAdapter) {
        return new ReDownloadMyUtaRepositoryImpl(databaseAdapter);
    }

    @Provides
    public static MediaLoader provideMediaLoader(MediaRepository mediaRepository, LoginRepository loginRepository) {
        return new MediaLoader(mediaRepository, loginRepository);
    }

    @Provides
    public static MyUtaUpdateTask provideMyUtaUpdateTask(EventBus eventBus, LoginRepository loginRepository, MediaRepository mediaRepository, AuthApi ticketRepository, NetworkDetector networkDetector) {
        return new MyUtaUpdateTask(eventBus, loginRepository, mediaRepository, ticketRepository, networkDetector);
    }

    @Provides
    public static SyncMyUtaSongTask provideSyncMyUtaSongTask(MediaRepository mediaRepository, EventBus eventBus, LoginRepository loginRepository) {
        return new SyncMyUtaSongTask(mediaRepository, eventBus, loginRepository);
    }

    @Provides
    @RuntimeMarker
    public static ParamRequester provideParamRequester(LoginRepository loginRepository, TrackRepository songInfoRepository, EventSource trackRepository) {
        // Binds ParamRequester to TrackRepositoryImpl; the parameter named trackRepository is the
        // EventSource and songInfoRepository the TrackRepository.
        return new TrackRepositoryImpl(loginRepository, songInfoRepository, trackRepository);
    }
}
