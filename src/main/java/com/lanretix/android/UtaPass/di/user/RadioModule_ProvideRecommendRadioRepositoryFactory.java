/*
 * Assembles a RecommendRadioRepository by passing four dependencies to the static
 * RadioModule.provideRecommendRadioRepository method. An EventBus and a local data store are
 * resolved at once, while the recommend server store and the program server store are each wrapped
 * as a dagger Lazy. get() resolves the eager pair and wraps the other two providers, so neither
 * server store is requested until the repository first asks for it. Every get() repeats this and
 * makes separate Lazy wrappers per repository, and a null result from the module is turned into a
 * NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.radio.program.RadioProgramServerDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioRepository;
import com.lanretix.android.UtaPass.data.repository.radio.recommend.RecommendRadioServerDataStore;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class RadioModule_ProvideRecommendRadioRepositoryFactory
        implements Factory<RecommendRadioRepository> {
    private final Provider<EventBus> eventBusProvider;

    /**
     * Despite the Lazy in its name, this field is a plain Provider; the laziness comes from the
     * DoubleCheck.lazy wrap in get().
     */
    private final Provider<RecommendRadioServerDataStore>
            recommendRadioServerDataStoreLazyProvider;

    private final Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider;

    private final Provider<RecommendRadioLocalDataStore> recommendRadioLocalDataStoreProvider;

    public RadioModule_ProvideRecommendRadioRepositoryFactory(
            Provider<EventBus> eventBusProvider,
            Provider<RecommendRadioServerDataStore> recommendRadioServerDataStoreLazyProvider,
            Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider,
            Provider<RecommendRadioLocalDataStore> recommendRadioLocalDataStoreProvider) {
        this.eventBusProvider = eventBusProvider;
        this.recommendRadioServerDataStoreLazyProvider =
                recommendRadioServerDataStoreLazyProvider;
        this.radioProgramServerDataStoreProvider = radioProgramServerDataStoreProvider;
        this.recommendRadioLocalDataStoreProvider = recommendRadioLocalDataStoreProvider;
    }

    /**
     * Static variant for callers that already hold the EventBus, the two Lazy server stores and
     * the local store. It only delegates and null-checks.
     */
    public static RecommendRadioRepository provideRecommendRadioRepository(
            EventBus eventBus,
            Lazy<RecommendRadioServerDataStore> recommendRadioServerDataStoreLazy,
            Lazy<RadioProgramServerDataStore> radioProgramServerDataStore,
            RecommendRadioLocalDataStore recommendRadioLocalDataStore) {
        return Preconditions.checkNotNull(
                RadioModule.provideRecommendRadioRepository(
                        eventBus,
                        recommendRadioServerDataStoreLazy,
                        radioProgramServerDataStore,
                        recommendRadioLocalDataStore),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RecommendRadioRepository get() {
        // Arguments evaluate left to right, so the EventBus provider is queried first and the
        // local-store provider last. The two middle providers are not queried here at all, only
        // wrapped.
        return provideRecommendRadioRepository(
                eventBusProvider.get(),
                DoubleCheck.lazy(recommendRadioServerDataStoreLazyProvider),
                DoubleCheck.lazy(radioProgramServerDataStoreProvider),
                recommendRadioLocalDataStoreProvider.get());
    }

    public static RadioModule_ProvideRecommendRadioRepositoryFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<RecommendRadioServerDataStore> recommendRadioServerDataStoreLazyProvider,
            Provider<RadioProgramServerDataStore> radioProgramServerDataStoreProvider,
            Provider<RecommendRadioLocalDataStore> recommendRadioLocalDataStoreProvider) {
        return new RadioModule_ProvideRecommendRadioRepositoryFactory(
                eventBusProvider,
                recommendRadioServerDataStoreLazyProvider,
                radioProgramServerDataStoreProvider,
                recommendRadioLocalDataStoreProvider);
    }
}
