/*
 * Builds an UnfollowRepository by passing four dependencies to
 * ListenWithModule.provideUnfollowRepository. The unfollow server store and the connect-status
 * server store arrive as Lazy handles, while the follow-local store and the event bus are resolved
 * at once on each get(). The static create and provide methods mirror the constructor and get(),
 * so callers can either wire providers or hand in already-prepared values. A null from the module
 * raises NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.connectStatus.ConnectStatusServerDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.follow.FollowLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.unfollow.UnfollowServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvideUnfollowRepositoryFactory
        implements Factory<UnfollowRepository> {
    private final Provider<UnfollowServerDataStore> unfollowServerDataStoreProvider;

    private final Provider<FollowLocalDataStore> followLocalDataStoreProvider;

    /**
     * Despite the name, this is a plain Provider; the Lazy behaviour comes only from the
     * DoubleCheck.lazy wrapping in get().
     */
    private final Provider<ConnectStatusServerDataStore> connectStatusServerDataStoreLazyProvider;

    private final Provider<EventBus> eventBusProvider;

    public ListenWithModule_ProvideUnfollowRepositoryFactory(
            Provider<UnfollowServerDataStore> unfollowServerDataStoreProvider,
            Provider<FollowLocalDataStore> followLocalDataStoreProvider,
            Provider<ConnectStatusServerDataStore> connectStatusServerDataStoreLazyProvider,
            Provider<EventBus> eventBusProvider) {
        this.unfollowServerDataStoreProvider = unfollowServerDataStoreProvider;
        this.followLocalDataStoreProvider = followLocalDataStoreProvider;
        this.connectStatusServerDataStoreLazyProvider = connectStatusServerDataStoreLazyProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Argument order is unfollow store, follow-local store, connect-status store, event bus;
     * mixing up the two Lazy parameters would still compile only if their types matched, which
     * they do not, so the compiler enforces the order.
     */
    public static UnfollowRepository provideUnfollowRepository(
            Lazy<UnfollowServerDataStore> unfollowServerDataStore,
            FollowLocalDataStore followLocalDataStore,
            Lazy<ConnectStatusServerDataStore> connectStatusServerDataStore,
            EventBus eventBus) {
        // checkNotNull throws NullPointerException with the fixed message if the module returns
        // null, so this never yields null.
        return Preconditions.checkNotNull(
                ListenWithModule.provideUnfollowRepository(
                        unfollowServerDataStore,
                        followLocalDataStore,
                        connectStatusServerDataStore,
                        eventBus),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public UnfollowRepository get() {
        // Trace of one call: the follow-local and event bus providers each run once now, both
        // server providers run zero times, and they run at most once later, each on the first read
        // of its own Lazy handle.
        return provideUnfollowRepository(DoubleCheck.lazy(unfollowServerDataStoreProvider),
                followLocalDataStoreProvider.get(),
                DoubleCheck.lazy(connectStatusServerDataStoreLazyProvider),
                eventBusProvider.get());
    }

    /**
     * Equivalent to the constructor, with the providers in the same four-slot order.
     */
    public static ListenWithModule_ProvideUnfollowRepositoryFactory create(
            Provider<UnfollowServerDataStore> unfollowServerDataStoreProvider,
            Provider<FollowLocalDataStore> followLocalDataStoreProvider,
            Provider<ConnectStatusServerDataStore> connectStatusServerDataStoreLazyProvider,
            Provider<EventBus> eventBusProvider) {
        return new ListenWithModule_ProvideUnfollowRepositoryFactory(unfollowServerDataStoreProvider,
                followLocalDataStoreProvider,
                connectStatusServerDataStoreLazyProvider,
                eventBusProvider);
    }
}
