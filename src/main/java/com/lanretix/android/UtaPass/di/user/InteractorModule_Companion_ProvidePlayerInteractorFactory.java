/*
 * Supplies the player Interactor to Dagger from
 * InteractorModule.Companion.providePlayerInteractor, using eight dependencies: EventBus,
 * UseCaseExecutor, RemoteConfigRepository, DebugToolsLocalDataStore, UtaPassMediaPlayer,
 * PlayerPreference, MediaManager and TrackMyUtaRegisterUseCase. The module instance and the eight
 * providers are stored at construction. Every get() resolves all eight in that order and runs the
 * module method again, since this class keeps no built interactor. The static helper is the one
 * path to the module method and rejects a null result with a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.data.preference.PlayerPreference;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsLocalDataStore;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.myuta.TrackMyUtaRegisterUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_Companion_ProvidePlayerInteractorFactory implements Factory<Interactor> {
    /**
     * The Companion instance whose providePlayerInteractor builds the interactor. It is a plain
     * reference rather than a provider, so it stays the same across calls.
     */
    private final InteractorModule.Companion module;

    /**
     * These eight providers stay unread until get(). Each call then resolves each of them exactly
     * once, so a provider that creates new objects produces a new set of dependencies per
     * interactor.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    /**
     * Passed to the module as a resolved DebugToolsLocalDataStore instance, not as a Provider, so
     * the data store is obtained before the module method starts.
     */
    private final Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider;

    /**
     * Resolved in get() after the debug data store and before the player preference. That order
     * matters only if resolving one provider affects another.
     */
    private final Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider;

    private final Provider<PlayerPreference> playerPreferenceProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    /**
     * The last argument both in get() and in the module call. It is resolved after every other
     * dependency, so a failure here comes only after the other seven providers have already run.
     */
    private final Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider;

    /**
     * The nine parameters are assigned to fields one to one, in the same order as create and
     * get().
     */
    public InteractorModule_Companion_ProvidePlayerInteractorFactory(
            InteractorModule.Companion module,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
            Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider,
            Provider<PlayerPreference> playerPreferenceProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider) {
        // Every field is set exactly once and never reassigned, so the factory keeps the same
        // module and providers for its lifetime.
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
        this.debugToolsLocalDataStoreProvider = debugToolsLocalDataStoreProvider;
        this.utaPassMediaPlayerProvider = utaPassMediaPlayerProvider;
        this.playerPreferenceProvider = playerPreferenceProvider;
        this.mediaManagerProvider = mediaManagerProvider;
        this.trackMyUtaRegisterUseCaseProvider = trackMyUtaRegisterUseCaseProvider;
    }

    /**
     * Java evaluates these arguments left to right, from the event bus through to the
     * TrackMyUtaRegisterUseCase. If any provider throws, the providers after it and the module
     * method are never reached, and no interactor is produced.
     */
    @Override
    public Interactor get() {
        return providePlayerInteractor(
                module,
                eventBusProvider.get(),
                executorProvider.get(),
                remoteConfigRepositoryProvider.get(),
                debugToolsLocalDataStoreProvider.get(),
                utaPassMediaPlayerProvider.get(),
                playerPreferenceProvider.get(),
                mediaManagerProvider.get(),
                trackMyUtaRegisterUseCaseProvider.get());
    }

    /**
     * Builds the same factory as the constructor. The argument order must match it, because the
     * values are passed on positionally.
     */
    public static InteractorModule_Companion_ProvidePlayerInteractorFactory create(
            InteractorModule.Companion module,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
            Provider<DebugToolsLocalDataStore> debugToolsLocalDataStoreProvider,
            Provider<UtaPassMediaPlayer> utaPassMediaPlayerProvider,
            Provider<PlayerPreference> playerPreferenceProvider,
            Provider<MediaManager> mediaManagerProvider,
            Provider<TrackMyUtaRegisterUseCase> trackMyUtaRegisterUseCaseProvider) {
        return new InteractorModule_Companion_ProvidePlayerInteractorFactory(
                module,
                eventBusProvider,
                executorProvider,
                remoteConfigRepositoryProvider,
                debugToolsLocalDataStoreProvider,
                utaPassMediaPlayerProvider,
                playerPreferenceProvider,
                mediaManagerProvider,
                trackMyUtaRegisterUseCaseProvider);
    }

    /**
     * Static and takes only resolved instances plus the Companion, so a caller that already holds
     * all eight dependencies can build the interactor without any providers and still gets the
     * null check.
     */
    public static Interactor providePlayerInteractor(
            InteractorModule.Companion instance,
            EventBus eventBus,
            UseCaseExecutor executor,
            RemoteConfigRepository remoteConfigRepository,
            DebugToolsLocalDataStore debugToolsLocalDataStore,
            UtaPassMediaPlayer utaPassMediaPlayer,
            PlayerPreference playerPreference,
            MediaManager mediaManager,
            TrackMyUtaRegisterUseCase trackMyUtaRegisterUseCase) {
        // The module result is returned unchanged when it is non-null. When it is null,
        // checkNotNull throws a NullPointerException with this message, so get() never hands a
        // null interactor to its caller.
        return Preconditions.checkNotNull(
                instance.providePlayerInteractor(
                        eventBus, executor,
                        remoteConfigRepository,
                        debugToolsLocalDataStore,
                        utaPassMediaPlayer,
                        playerPreference,
                        mediaManager,
                        trackMyUtaRegisterUseCase),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
