/*
 * Supplies a MyUtaRepository by passing an EventBus and a deferred ServerDataStore of MyUtaDetail
 * to MyUtaModule.provideMyUtaRepository. The event bus is resolved at once on every get(). The
 * data store provider is only wrapped, so building the repository does not itself create the data
 * store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.stream.MyUtaDetail;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.myuta.MyUtaRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaModule_ProvideMyUtaRepositoryFactory implements Factory<MyUtaRepository> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<ServerDataStore<MyUtaDetail>> myUtaServerDataStoreProvider;

    public MyUtaModule_ProvideMyUtaRepositoryFactory(Provider<EventBus> eventBusProvider, Provider<ServerDataStore<MyUtaDetail>> myUtaServerDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.myUtaServerDataStoreProvider = myUtaServerDataStoreProvider;
    }

    @Override
    public MyUtaRepository get() {
        // DoubleCheck.lazy yields a Lazy that calls the data store provider on its first get() and
        // returns that same instance afterwards. A new Lazy wrapper is made on each call here, so
        // each repository built by this factory gets its own wrapper.
        return provideMyUtaRepository(eventBusProvider.get(), DoubleCheck.lazy(myUtaServerDataStoreProvider));
    }

    public static MyUtaModule_ProvideMyUtaRepositoryFactory create(Provider<EventBus> eventBusProvider, Provider<ServerDataStore<MyUtaDetail>> myUtaServerDataStoreProvider) {
        return new MyUtaModule_ProvideMyUtaRepositoryFactory(eventBusProvider, myUtaServerDataStoreProvider);
    }

    public static MyUtaRepository provideMyUtaRepository(EventBus eventBus, Lazy<ServerDataStore<MyUtaDetail>> myUtaServerDataStore) {
        return Preconditions.checkNotNull(MyUtaModule.provideMyUtaRepository(eventBus, myUtaServerDataStore), "Cannot return null from a non-@Nullable @Provides method");
    }
}
