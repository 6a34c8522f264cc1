package unnamed;

import com.lanretix.android.UtaPass.data.api.base.ApiRequest;

@R92
public class ServiceModule {
    @gR2
    public static SyncManager provideSyncManager(EventReporter executor, AppManager appManager, MyUtaRepository myUtaRepository, ItemLookup myUtaQuotasRepository, LoginRepository loginRepository, MediaRepository mediaRepository, Provider3<LoginUseCase2> loginUseCaseProvider) {
        return new SyncManager(executor, appManager, myUtaRepository, myUtaQuotasRepository, loginRepository, mediaRepository, loginUseCaseProvider);
    }

    @gR2
    @RuntimeMarker
    public static DownloadInfoRepository provideDownloadInfoRepository() {
        return new DownloadInfoRepositoryImpl(new DownloadInfoStore());
    }

    @gR2
    public static ApiCall<MyUtaResult> provideMyUtaDataStore(MyUtaApi myUtaAPI, ApiParamsBuilder urlQuery) {
        return new MyUtaDataStore(new MyUtaApiClient(new ApiRequest(), myUtaAPI, urlQuery), new EntityMapper());
    }

    @gR2
    @RuntimeMarker
    public static ApiService4 provideMyUtaIdRepository(Lazy3<ApiCall<MyUtaResult>> myUtaIdServerDataStore) {
        return new MyUtaIdRepositoryImpl(myUtaIdServerDataStore, new DataState<>());
    }

    @gR2
    public static AuthenticatedFetchUseCase provideAuthenticatedFetchUseCase(EventReporter executor, ApiService4 myUtaIdRepository, LoginRepository loginRepository, Provider3<LoginUseCase2> loginUseCaseProvider) {
        return new AuthenticatedFetchUseCase(executor, myUtaIdRepository, loginRepository, loginUseCaseProvider);
    }

    @gR2
    public static ApiCall<UsageCount> provideQuotasDataStore(MyUtaApi myUtaAPI, ApiParamsBuilder urlQuery) {
        return new QuotasDataStore(new MyUtaApiClient(new ApiRequest(), myUtaAPI, urlQuery), new EntityMapper());
    }

    @gR2
    @RuntimeMarker
    public static ItemLookup provideMyUtaQuotasRepository(Lazy3<ApiCall<UsageCount>> myUtaQuotasServerDataStore) {
        return new MyUtaQuotasRepositoryImpl(myUtaQuotasServerDataStore);
    }

    @gR2
    public static ApiCall<StreamAudioPage> provideMyUtaDetailDataStore(MyUtaApi myUtaAPI, ApiParamsBuilder urlQuery) {
        return new MyUtaDetailDataStore(new MyUtaApiClient(new ApiRequest(), myUtaAPI, urlQuery), new EntityMapper(new SongBeanMapper()));
    }

    @gR2
    @RuntimeMarker
    public static MyUtaRepository provideMyUtaRepository(EventBus eventBus, Lazy3<ApiCall<StreamAudioPage>> myUtaServerDataStore) {
        return new MyUtaRepositoryImpl(eventBus, myUtaServerDataStore, new DataState<>());
    }

    @gR2
    public static SongStreamUpdateTask provideSongStreamUpdateTask(DownloadInfoRepository downloadInfoRepository) {
        return new SongStreamUpdateTask(downloadInfoRepository);
    }

    @gR2
    public static TrackMetadataTask provideTrackMetadataTask(LoginRepository loginRepository, TrackRepository songInfoRepository) {
        return new TrackMetadataTask(loginRepository, songInfoRepository);
    }

    @gR2
    @RuntimeMarker
    public static TrackEventLog provideTrackEventLog(DatabaseManager databaseAdapter) {
        return new ReDownloadMyUtaRepositoryImpl(databaseAdapter);
    }

    @gR2
    public static MediaLoader provideMediaLoader(MediaRepository mediaRepository, LoginRepository loginRepository) {
        return new MediaLoader(mediaRepository, loginRepository);
    }

    @gR2
    public static MyUtaUpdateTask provideMyUtaUpdateTask(EventBus eventBus, LoginRepository loginRepository, MediaRepository mediaRepository, AuthApi ticketRepository, NetworkDetector networkDetector) {
        return new MyUtaUpdateTask(eventBus, loginRepository, mediaRepository, ticketRepository, networkDetector);
    }

    @gR2
    public static SyncMyUtaSongTask provideSyncMyUtaSongTask(MediaRepository mediaRepository, EventBus eventBus, LoginRepository loginRepository) {
        return new SyncMyUtaSongTask(mediaRepository, eventBus, loginRepository);
    }

    @gR2
    @RuntimeMarker
    public static ParamRequester provideParamRequester(LoginRepository loginRepository, TrackRepository songInfoRepository, EventSource trackRepository) {
        return new TrackRepositoryImpl(loginRepository, songInfoRepository, trackRepository);
    }
}
