/*
 * Declares how the graph builds the MyUta use cases, repositories and server data stores, as
 * static @Provides methods on a Dagger module. Methods without a scope build a new object for each
 * injection. The repositories, and TrackMyUtaRegisterUseCase, carry @UserScope, so one instance is
 * kept per user-scoped component. Repositories receive their server data store as a Lazy, so the
 * store and its API client are built only when the repository first asks for it. Each server data
 * store wraps a new MyUtaAPIClient over a new APICaller and the injected MyUtaAPI and URLQuery.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.MyUtaAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.myuta.MyUtaAPIClient;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.db.DatabaseAdapter;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.mapper.MyUtaMapper;
import com.lanretix.android.UtaPass.data.mapper.StreamAudioMapper;
import com.lanretix.android.UtaPass.data.model.MyUtaIdInfo;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaDetail;
import com.lanretix.android.UtaPass.data.model.stream.MyUtaQuotasInfo;
import com.lanretix.android.UtaPass.data.repository.base.local.APIResultLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoMemoryDataStore;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.downloadinfo.DownloadSongInfoRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaQuotasServerDataStore;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaServerDataStore;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.ReDownloadedMyUtaInfoRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepository;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.myuta.id.MyUtaIdServerDataStore;
import com.lanretix.android.UtaPass.data.repository.songinfo.SongInfoRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.data.repository.track.TrackRepository;
import com.lanretix.android.UtaPass.di.scope.UserScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.login.LoginUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.CheckAllDownloadedSongLicenceUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.MyUtaIdUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.SyncMyUtaSongUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCaseImpl;
import com.lanretix.android.UtaPass.domain.usecase.myuta.UpdateMyUtaUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackByDownloadedSongInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.scanner.process.ProcessTrackBySongInfoUseCase;
import com.lanretix.android.UtaPass.domain.usecase.ui.myuta.GetMyUtaUIUseCase;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

/**
 * Every method is static, so Dagger can call it without an instance of the module.
 */
@dagger.Module
public class MyUtaModule {

    /**
     * Unscoped, so each injection point gets its own SyncMyUtaSongUseCase, built over whatever
     * EventBus and repositories the graph binds.
     */
    @Provides
    public static SyncMyUtaSongUseCase provideSyncMyUtaSongUseCase(MediaRepository mediaRepository, EventBus eventBus, LoginRepository loginRepository) {
        return new SyncMyUtaSongUseCase(mediaRepository, eventBus, loginRepository);
    }

    /**
     * The login use case arrives as a Provider rather than an instance, so GetMyUtaUIUseCase
     * decides when, and how often, to obtain one. MyUtaRepository and MyUtaQuotasRepository come
     * from the user-scoped bindings below.
     */
    @Provides
    public static GetMyUtaUIUseCase provideGetMyUtaUIUseCase(UseCaseExecutor executor,
                                               AppManager appManager,
                                               MyUtaRepository myUtaRepository,
                                               MyUtaQuotasRepository myUtaQuotasRepository,
                                               LoginRepository loginRepository,
                                               MediaRepository mediaRepository, Provider<LoginUseCase> loginUseCaseProvider) {
        return new GetMyUtaUIUseCase(executor, appManager, myUtaRepository, myUtaQuotasRepository, loginRepository, mediaRepository, loginUseCaseProvider);
    }

    /**
     * User-scoped, so every consumer in one user component sees the same repository and the same
     * APIResultLocalDataStore created inline here. The server store behind the Lazy is built on
     * its first get() and then reused by this repository.
     */
    @UserScope
    @Provides
    public static MyUtaRepository provideMyUtaRepository(EventBus eventBus, Lazy<ServerDataStore<MyUtaDetail>> myUtaServerDataStore){
        return new MyUtaRepositoryImpl(eventBus, myUtaServerDataStore, new APIResultLocalDataStore<>());
    }

    /**
     * Unscoped, so each request builds a new APICaller, client and mapper chain. Unlike the quotas
     * and id stores, the MyUtaMapper here is given a StreamAudioMapper.
     */
    @Provides
    public static ServerDataStore<MyUtaDetail> provideMyUtaServerDataStore(MyUtaAPI myUtaAPI, URLQuery urlQuery) {
        return new MyUtaServerDataStore(new MyUtaAPIClient(new APICaller(), myUtaAPI, urlQuery), new MyUtaMapper(new StreamAudioMapper()));
    }

    /**
     * User-scoped like MyUtaRepository, but it gets no local data store, only the Lazy server
     * store.
     */
    @UserScope
    @Provides
    public static MyUtaQuotasRepository provideMyUtaQuotasRepository(Lazy<ServerDataStore<MyUtaQuotasInfo>> myUtaQuotasServerDataStore){
        return new MyUtaQuotasRepositoryImpl(myUtaQuotasServerDataStore);
    }

    /**
     * Builds its own MyUtaAPIClient, so it shares no client instance with the other MyUta stores.
     * Its mapper is built without a StreamAudioMapper.
     */
    @Provides
    public static ServerDataStore<MyUtaQuotasInfo> provideMyUtaQuotasServerDataStore(MyUtaAPI myUtaAPI, URLQuery urlQuery){
        return new MyUtaQuotasServerDataStore(new MyUtaAPIClient(new APICaller(), myUtaAPI, urlQuery), new MyUtaMapper());
    }

    /**
     * Unscoped. Its TicketRepository and NetworkDetector are not bound in this module and must be
     * supplied elsewhere in the graph.
     */
    @Provides
    public static UpdateMyUtaUseCase provideUpdateMyUtaUseCase(EventBus eventBus, LoginRepository loginRepository, MediaRepository mediaRepository, TicketRepository ticketRepository, NetworkDetector networkDetector){
        return new UpdateMyUtaUseCase(eventBus, loginRepository, mediaRepository, ticketRepository, networkDetector);
    }


    /**
     * One repository per user-scoped component, with its own APIResultLocalDataStore. The id
     * server store behind the Lazy is built at most once for it.
     */
    @UserScope
    @Provides
    public static MyUtaIdRepository provideMyUtaIdRepository(Lazy<ServerDataStore<MyUtaIdInfo>> myUtaIdServerDataStore){
        return new MyUtaIdRepositoryImpl(myUtaIdServerDataStore, new APIResultLocalDataStore<>());
    }

    /**
     * As with the UI use case, the login use case is passed as a Provider, so none is built while
     * this use case is constructed.
     */
    @Provides
    public static MyUtaIdUseCase provideMyUtaIdUseCase(
            UseCaseExecutor useCaseExecutor,
            MyUtaIdRepository myUtaIdRepository,
            LoginRepository loginRepository, Provider<LoginUseCase> loginUseCaseProvider) {
        return new MyUtaIdUseCase(useCaseExecutor, myUtaIdRepository, loginRepository, loginUseCaseProvider);
    }

    /**
     * Same construction as the other stores: each call creates a new APICaller and MyUtaAPIClient.
     */
    @Provides
    public static ServerDataStore<MyUtaIdInfo> provideMyUtaIdInfoServerDataStore(MyUtaAPI myUtaAPI, URLQuery urlQuery) {
        return new MyUtaIdServerDataStore(new MyUtaAPIClient(new APICaller(), myUtaAPI, urlQuery), new MyUtaMapper());
    }

    /**
     * Unlike the other use cases in this module, this one is user-scoped. A single
     * TrackMyUtaRegisterUseCaseImpl lives for the component, so any state it holds carries over
     * between callers.
     */
    @UserScope
    @Provides
    public static TrackMyUtaRegisterUseCase provideTrackMyUtaRegisterUseCase(LoginRepository loginRepository, SongInfoRepository songInfoRepository, TrackRepository trackRepository) {
        return new TrackMyUtaRegisterUseCaseImpl(loginRepository, songInfoRepository, trackRepository);
    }

    /**
     * Scoped, so one instance over the injected DatabaseAdapter is shared per user component.
     */
    @UserScope
    @Provides
    public static ReDownloadedMyUtaInfoRepository provideReDownloadMyUtaRepositoryImpl(DatabaseAdapter databaseAdapter) {
        return new ReDownloadedMyUtaInfoRepositoryImpl(databaseAdapter);
    }

    @UserScope
    @Provides
    public static DownloadSongInfoRepository provideMyUtaDownloadInfoRepository() {
        return new DownloadSongInfoRepositoryImpl(new DownloadSongInfoMemoryDataStore());
    }

    /**
     * Unscoped, so each injection gets a new instance over the login and song info repositories.
     */
    @Provides
    public static ProcessTrackBySongInfoUseCase provideProcessTrackBySongInfoUseCase(LoginRepository loginRepository,
                                                                               SongInfoRepository songInfoRepository) {
        return new ProcessTrackBySongInfoUseCase(loginRepository, songInfoRepository);
    }

    /**
     * Unscoped, so each injection gets a new instance over the media and login repositories.
     */
    @Provides
    public static CheckAllDownloadedSongLicenceUseCase provideSCheckMyUtaLicenceUseCase(MediaRepository mediaRepository,
                                                                                 LoginRepository loginRepository) {
        return new CheckAllDownloadedSongLicenceUseCase(mediaRepository, loginRepository);
    }

    /**
     * Receives the user-scoped DownloadSongInfoRepository, so every instance created in one
     * component works against the same in-memory store.
     */
    @Provides
    public static ProcessTrackByDownloadedSongInfoUseCase provideProcessTrackByMyUtaDownloadInfoUseCase(DownloadSongInfoRepository downloadInfoRepository) {
        return new ProcessTrackByDownloadedSongInfoUseCase(downloadInfoRepository);
    }
}
