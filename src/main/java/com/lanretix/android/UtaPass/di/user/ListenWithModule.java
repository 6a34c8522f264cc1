/*
 * Wires the listen-with feature's repositories and data stores for Dagger. It builds each one from
 * REST API clients, a socket.io client or in-memory local stores. Most bindings carry @UserScope,
 * so the component holding that scope builds them once and gives the same instance to every
 * consumer; the two without it build a fresh object per request. One scoped SocketIoClient is
 * shared by every socket-backed server data store, and one scoped FollowLocalDataStore is shared
 * by the follow, message, unfollow and connect-status repositories. Repositories receive their
 * server stores as Lazy, and those stores receive the socket client as Lazy, so none of these is
 * built until a consumer first calls get().
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.api.DispatchAPI;
import com.lanretix.android.UtaPass.data.api.ListenWithAPI;
import com.lanretix.android.UtaPass.data.api.SignatureAPI;
import com.lanretix.android.UtaPass.data.api.URLQuery;
import com.lanretix.android.UtaPass.data.api.base.APICaller;
import com.lanretix.android.UtaPass.data.api.base.SocketIoClient;
import com.lanretix.android.UtaPass.data.api.listenwith.ListenWithAPIClient;
import com.lanretix.android.UtaPass.data.api.socketio.DispatchAPIClient;
import com.lanretix.android.UtaPass.data.api.socketio.SignatureAPIClient;
import com.lanretix.android.UtaPass.data.api.socketio.SocketIoClientImpl;
import com.lanretix.android.UtaPass.data.mapper.DispatchMapper;
import com.lanretix.android.UtaPass.data.mapper.ListenWithMapper;
import com.lanretix.android.UtaPass.data.mapper.SignatureMapper;
import com.lanretix.android.UtaPass.data.mapper.SocketIoMapper;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusServerDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.dispatch.DispatchServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowServerDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.MessageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.SendMessageServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.message.SendMessageServerDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.playback.PlaybackServerDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.profile.ProfileServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.signature.SignatureServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncServerDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepositoryImpl;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowServerDataStoreImpl;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.di.scope.UserScope;

import dagger.Lazy;
import dagger.Provides;

import de.greenrobot.event.EventBus;

/**
 * Every provider method is static, so Dagger can call them without creating an instance of this
 * module.
 */
@dagger.Module
public class ListenWithModule {

    /**
     * Taking the server store as Lazy means asking for the repository does not build the
     * DispatchAPI client chain; the store is built on first use, and because it is scoped it is
     * the same instance any other consumer gets.
     */
    @UserScope
    @Provides
    public static DispatchRepository provideDispatchRepository(Lazy<DispatchServerDataStore> dispatchServerDataStore) {
        return new DispatchRepositoryImpl(dispatchServerDataStore);
    }

    /**
     * Builds a REST-backed chain: a new APICaller and a DispatchAPIClient over the injected
     * DispatchAPI and URLQuery, paired with a DispatchMapper. Because the binding is scoped, this
     * whole chain is built once per scope.
     */
    @UserScope
    @Provides
    public static DispatchServerDataStore provideDispatchServerDataStore(DispatchAPI dispatchAPI, URLQuery urlQuery) {
        return new DispatchServerDataStore(new DispatchAPIClient(new APICaller(), dispatchAPI, urlQuery),
                new DispatchMapper());
    }

    /**
     * Scoped so that one instance is handed to the follow, message, unfollow and connect-status
     * repositories, and any data it keeps is common to all four. Without the scope, each
     * repository would get its own separate store.
     */
    @UserScope
    @Provides
    public static FollowLocalDataStore provideFollowLocalDataStore() {
        return new FollowLocalDataStore();
    }

    /**
     * Both server stores arrive as Lazy, so neither the socket client nor the profile REST client
     * is built when the repository is. ProfileServerDataStore is unscoped, so the instance this
     * Lazy yields is not the one ProfileRepository gets.
     */
    @UserScope
    @Provides
    public static FollowRepository provideFollowRepository(
            Lazy<FollowServerDataStore> followServerDataStoreLazy,
            FollowLocalDataStore followLocalDataStore,
            Lazy<ProfileServerDataStore> profileServerDataStoreLazy,
            EventBus eventBus
    ) {
        return new FollowRepositoryImpl(
                followServerDataStoreLazy,
                followLocalDataStore,
                profileServerDataStoreLazy,
                eventBus);
    }

    /**
     * The socket client is wrapped in Lazy, so no client is created here. LoginRepository is
     * passed straight through; it is the only extra input among the socket-backed stores, which
     * otherwise take just the client and a mapper.
     */
    @UserScope
    @Provides
    public static FollowServerDataStore provideFollowServerDataStore(Lazy<SocketIoClient> socketIoClient,
                                                              LoginRepository loginRepository) {
        return new FollowServerDataStoreImpl(socketIoClient, new SocketIoMapper(), loginRepository);
    }

    /**
     * The method name says IOStatus, but the bound type is ConnectStatusServerDataStore. Because
     * it is scoped, UnfollowRepository and ConnectStatusRepository reach one shared instance
     * through their Lazy wrappers.
     */
    @UserScope
    @Provides
    public static ConnectStatusServerDataStore provideIOStatusServerDataStore(Lazy<SocketIoClient> socketIoClient) {
        return new ConnectStatusServerDataStoreImpl(socketIoClient);
    }

    /**
     * MessageLocalDataStore is created inline, so only this repository holds it, while
     * FollowLocalDataStore is the shared scoped one. Sending goes through the socket-backed store
     * and the other message store is REST-backed, and both are deferred by Lazy.
     */
    @UserScope
    @Provides
    public static MessageRepository provideMessageRepository(
            Lazy<SendMessageServerDataStore> sendMessageServerDataStoreLazy,
            Lazy<MessageServerDataStore> messageServerDataStoreLazy,
            FollowLocalDataStore followLocalDataStore,
            EventBus eventBus
    ) {
        return new MessageRepositoryImpl(sendMessageServerDataStoreLazy,
                messageServerDataStoreLazy,
                new MessageLocalDataStore(),
                followLocalDataStore,
                eventBus);
    }

    /**
     * No scope here, so every injection or Lazy that asks for a MessageServerDataStore gets a new
     * store with its own APICaller and ListenWithAPIClient. MessageRepository holds it through a
     * single Lazy, so that repository builds only one.
     */
    @Provides
    public static MessageServerDataStore provideMessageServerDataStore(ListenWithAPI listenWithAPI, URLQuery urlQuery) {
        return new MessageServerDataStore(new ListenWithAPIClient(new APICaller(), listenWithAPI, urlQuery),
                new ListenWithMapper());
    }

    /**
     * PlaybackLocalDataStore is made inline and owned by this repository; since the repository is
     * scoped, the local store is built once per scope along with it.
     */
    @UserScope
    @Provides
    public static PlaybackRepository providePlaybackRepository(Lazy<PlaybackServerDataStore> playbackServerDataStore, EventBus eventBus) {
        return new PlaybackRepositoryImpl(playbackServerDataStore,
                new PlaybackLocalDataStore(),
                eventBus);
    }

    /**
     * Each socket store gets its own new SocketIoMapper but the same scoped SocketIoClient, so all
     * of them talk through one client instance.
     */
    @UserScope
    @Provides
    public static PlaybackServerDataStore providePlaybackServerDataStore(Lazy<SocketIoClient> socketIoClient) {
        return new PlaybackServerDataStoreImpl(socketIoClient, new SocketIoMapper());
    }

    /**
     * ProfileRepository is a concrete class built directly with its own ProfileLocalDataStore; its
     * Lazy server store is separate from the one inside FollowRepository.
     */
    @UserScope
    @Provides
    public static ProfileRepository provideProfileRepository(Lazy<ProfileServerDataStore> profileServerDataStore) {
        return new ProfileRepository(profileServerDataStore, new ProfileLocalDataStore());
    }

    /**
     * Unscoped like provideMessageServerDataStore and built from the same ListenWithAPI and
     * URLQuery, but each request gets its own APICaller, client and mapper.
     */
    @Provides
    public static ProfileServerDataStore provideProfileServerDataStore(ListenWithAPI listenWithAPI, URLQuery urlQuery) {
        return new ProfileServerDataStore(new ListenWithAPIClient(new APICaller(), listenWithAPI, urlQuery),
                new ListenWithMapper());
    }

    /**
     * The sending side uses the socket client, unlike MessageServerDataStore, which goes through
     * the REST API client.
     */
    @UserScope
    @Provides
    public static SendMessageServerDataStore provideSendMessageServerDataStore(Lazy<SocketIoClient> socketIoClient) {
        return new SendMessageServerDataStoreImpl(socketIoClient, new SocketIoMapper());
    }

    /**
     * Same shape as the dispatch repository: one Lazy server store and no local store.
     */
    @UserScope
    @Provides
    public static SignatureRepository provideSignatureRepository(Lazy<SignatureServerDataStore> signatureServerDataStore) {
        return new SignatureRepositoryImpl(signatureServerDataStore);
    }

    /**
     * REST chain for signatures: a new APICaller and SignatureAPIClient over the injected
     * SignatureAPI and URLQuery, plus a SignatureMapper.
     */
    @UserScope
    @Provides
    public static SignatureServerDataStore provideSignatureServerDataStore(SignatureAPI signatureAPI, URLQuery urlQuery) {
        return new SignatureServerDataStore(new SignatureAPIClient(new APICaller(), signatureAPI, urlQuery),
                new SignatureMapper());
    }

    /**
     * The single socket client for the scope. Every Lazy<SocketIoClient> in this module resolves
     * to this instance, which is built the first time any consumer resolves it.
     */
    @UserScope
    @Provides
    public static SocketIoClient provideSocketIOClient(URLQuery urlQuery) {
        return new SocketIoClientImpl(urlQuery);
    }

    /**
     * SyncLocalDataStore is created inline and private to this repository, while the server store
     * stays deferred behind Lazy.
     */
    @UserScope
    @Provides
    public static SyncRepository provideSyncRepository(Lazy<SyncServerDataStore> syncServerDataStore, EventBus eventBus) {
        return new SyncRepositoryImpl(syncServerDataStore, new SyncLocalDataStore(), eventBus);
    }

    /**
     * Same shape as the playback store: the shared socket client plus a fresh mapper.
     */
    @UserScope
    @Provides
    public static SyncServerDataStore provideSyncServerDataStore(Lazy<SocketIoClient> socketIoClient) {
        return new SyncServerDataStoreImpl(socketIoClient, new SocketIoMapper());
    }

    /**
     * Takes the shared FollowLocalDataStore and, through Lazy, the same scoped
     * ConnectStatusServerDataStore that ConnectStatusRepository uses.
     */
    @UserScope
    @Provides
    public static UnfollowRepository provideUnfollowRepository(
            Lazy<UnfollowServerDataStore> unfollowServerDataStore,
            FollowLocalDataStore followLocalDataStore,
            Lazy<ConnectStatusServerDataStore> connectStatusServerDataStore,
            EventBus eventBus) {
        return new UnfollowRepositoryImpl(unfollowServerDataStore,
                followLocalDataStore,
                connectStatusServerDataStore,
                eventBus);
    }

    @UserScope
    @Provides
    public static UnfollowServerDataStore provideUnfollowServerDataStore(Lazy<SocketIoClient> socketIoClient) {
        return new UnfollowServerDataStoreImpl(socketIoClient, new SocketIoMapper());
    }

    /**
     * Owns a new ConnectStatusLocalDataStore but shares FollowLocalDataStore and the
     * ConnectStatusServerDataStore with UnfollowRepository.
     */
    @UserScope
    @Provides
    public static ConnectStatusRepository provideConnectStatusRepository(
            Lazy<ConnectStatusServerDataStore> connectStatusServerDataStore,
            FollowLocalDataStore followLocalDataStore,
            EventBus eventBus
    ) {
        return new ConnectStatusRepositoryImpl(connectStatusServerDataStore,
                new ConnectStatusLocalDataStore(),
                followLocalDataStore,
                eventBus);
    }
}
