/*
 * Creates a TopRadioRepository by calling provideRadioRepository on a StreamModule instance held
 * by this factory. It passes an EventBus resolved at once and a ServerDataStore of
 * TopRadioListInfo wrapped as a dagger Lazy. The module method here is an instance method, so the
 * factory must be built with a StreamModule and keeps it for every get() call. The server-store
 * provider is called only when the repository first asks the Lazy for it.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.radio.TopRadioListInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.topradio.TopRadioRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class StreamModule_ProvideRadioRepositoryFactory
        implements Factory<TopRadioRepository> {
    /**
     * This module instance is the one whose provideRadioRepository method is invoked. It is stored
     * as given, so a null module fails with a NullPointerException at get().
     */
    private final StreamModule module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ServerDataStore<TopRadioListInfo>> radioServerDataStoreProvider;

    public StreamModule_ProvideRadioRepositoryFactory(
            StreamModule module,
            Provider<EventBus> eventBusProvider,
            Provider<ServerDataStore<TopRadioListInfo>> radioServerDataStoreProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.radioServerDataStoreProvider = radioServerDataStoreProvider;
    }

    public static TopRadioRepository provideRadioRepository(
            StreamModule instance,
            EventBus eventBus,
            Lazy<ServerDataStore<TopRadioListInfo>> radioServerDataStore) {
        return Preconditions.checkNotNull(
                instance.provideRadioRepository(eventBus, radioServerDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TopRadioRepository get() {
        return provideRadioRepository(
                module, eventBusProvider.get(), DoubleCheck.lazy(radioServerDataStoreProvider));
    }

    public static StreamModule_ProvideRadioRepositoryFactory create(
            StreamModule module,
            Provider<EventBus> eventBusProvider,
            Provider<ServerDataStore<TopRadioListInfo>> radioServerDataStoreProvider) {
        return new StreamModule_ProvideRadioRepositoryFactory(
                module, eventBusProvider, radioServerDataStoreProvider);
    }
}
