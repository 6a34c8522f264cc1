/*
 * Dagger factory for the daily-mix repository. get() turns the daily-mix store provider into a
 * DoubleCheck Lazy and passes it to StreamModule. StreamModule pairs it with a new local result
 * store and does not call onCreate. A null return is rejected with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.model.Channel;
import com.lanretix.android.UtaPass.data.repository.base.server.ServerDataStore;
import com.lanretix.android.UtaPass.data.repository.recommendation.DailyMixRepository;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class StreamModule_ProvideDailyMixRepositoryFactory
        implements Factory<DailyMixRepository> {
    /**
     * Supplies the qualified daily-mix store; nothing resolves it until the repository calls get()
     * on its Lazy.
     */
    private final Provider<ServerDataStore<List<Channel>>> dailyMixServerDataStoreProvider;

    public StreamModule_ProvideDailyMixRepositoryFactory(
            Provider<ServerDataStore<List<Channel>>> dailyMixServerDataStoreProvider) {
        this.dailyMixServerDataStoreProvider = dailyMixServerDataStoreProvider;
    }

    @Override
    public DailyMixRepository get() {
        // DoubleCheck.lazy caches the first provider result, so one repository makes at most one
        // store even across repeated Lazy.get() calls.
        return provideDailyMixRepository(DoubleCheck.lazy(dailyMixServerDataStoreProvider));
    }

    public static StreamModule_ProvideDailyMixRepositoryFactory create(
            Provider<ServerDataStore<List<Channel>>> dailyMixServerDataStoreProvider) {
        return new StreamModule_ProvideDailyMixRepositoryFactory(dailyMixServerDataStoreProvider);
    }

    public static DailyMixRepository provideDailyMixRepository(
            Lazy<ServerDataStore<List<Channel>>> dailyMixServerDataStore) {
        // Guards the non-nullable binding: a null from StreamModule becomes a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                StreamModule.provideDailyMixRepository(dailyMixServerDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
