/*
 * Builds a TimetableRepository by calling provideTimetableRepository on the StreamModule instance
 * stored in this factory, handing it a ServerDataStore of RadioInfo wrapped as a dagger Lazy.
 * get() never resolves the server store itself. The Lazy calls the provider once, on first use by
 * the repository, and then reuses that store.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.radio.RadioInfo;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.timetable.TimetableRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamModule_ProvideTimetableRepositoryFactory
        implements Factory<TimetableRepository> {
    private final StreamModule module;

    private final Provider<ServerDataStore<RadioInfo>> timetableServerDataStoreProvider;

    public StreamModule_ProvideTimetableRepositoryFactory(
            StreamModule module,
            Provider<ServerDataStore<RadioInfo>> timetableServerDataStoreProvider) {
        this.module = module;
        this.timetableServerDataStoreProvider = timetableServerDataStoreProvider;
    }

    /**
     * Static form for callers that already hold a module and a Lazy store. It delegates and
     * rejects a null result with a NullPointerException.
     */
    public static TimetableRepository provideTimetableRepository(
            StreamModule instance, Lazy<ServerDataStore<RadioInfo>> timetableServerDataStore) {
        return Preconditions.checkNotNull(
                instance.provideTimetableRepository(timetableServerDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public TimetableRepository get() {
        // A new Lazy is created for each get(), so the once-only provider call applies to each
        // repository separately, not across get() calls.
        return provideTimetableRepository(
                module, DoubleCheck.lazy(timetableServerDataStoreProvider));
    }

    public static StreamModule_ProvideTimetableRepositoryFactory create(
            StreamModule module,
            Provider<ServerDataStore<RadioInfo>> timetableServerDataStoreProvider) {
        return new StreamModule_ProvideTimetableRepositoryFactory(
                module, timetableServerDataStoreProvider);
    }
}
