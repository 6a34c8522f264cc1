/*
 * Produces a SyncRepository from ListenWithModule.provideSyncRepository, passing a Lazy
 * SyncServerDataStore and an eagerly fetched EventBus. Getting the repository resolves only the
 * event bus. The sync store provider runs when the repository first reads the Lazy, and that
 * instance is reused for later reads of the same handle. A null from the module raises
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncRepository;
import com.lanretix.android.UtaPass.data.repository.listenwith.sync.SyncServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class ListenWithModule_ProvideSyncRepositoryFactory
        implements Factory<SyncRepository> {
    private final Provider<SyncServerDataStore> syncServerDataStoreProvider;

    private final Provider<EventBus> eventBusProvider;

    public ListenWithModule_ProvideSyncRepositoryFactory(
            Provider<SyncServerDataStore> syncServerDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        this.syncServerDataStoreProvider = syncServerDataStoreProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point taking a prepared Lazy and event bus; the non-null guarantee is the same
     * as for get().
     */
    public static SyncRepository provideSyncRepository(
            Lazy<SyncServerDataStore> syncServerDataStore,
            EventBus eventBus) {
        return Preconditions.checkNotNull(
                ListenWithModule.provideSyncRepository(syncServerDataStore, eventBus),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public SyncRepository get() {
        // The event bus is fetched now while the sync store waits behind a fresh Lazy, so a
        // failure in building the sync store appears only on the repository's first use of it.
        return provideSyncRepository(DoubleCheck.lazy(syncServerDataStoreProvider),
                eventBusProvider.get());
    }

    public static ListenWithModule_ProvideSyncRepositoryFactory create(
            Provider<SyncServerDataStore> syncServerDataStoreProvider,
            Provider<EventBus> eventBusProvider) {
        return new ListenWithModule_ProvideSyncRepositoryFactory(syncServerDataStoreProvider,
                eventBusProvider);
    }
}
