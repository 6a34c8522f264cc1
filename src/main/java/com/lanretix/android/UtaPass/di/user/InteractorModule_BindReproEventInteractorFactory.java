/*
 * Supplies an Interactor to Dagger by resolving four providers (EventBus, UseCaseExecutor,
 * CheckSendPlayLocalSongReproEventUseCase, MediaManager) and passing the instances to the static
 * InteractorModule.bindReproEventInteractor. The providers are fixed at construction, and get()
 * resolves all four again on every call, so this class caches no interactor. The static helper
 * turns a null from the module method into a NullPointerException.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.MediaManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.repro.CheckSendPlayLocalSongReproEventUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_BindReproEventInteractorFactory implements Factory<Interactor> {
    /**
     * Held for the factory's whole life and only read. No provider is resolved until get() runs,
     * so building the factory touches no dependency.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<CheckSendPlayLocalSongReproEventUseCase>
    checkSendPlayLocalSongReproEventUseCaseProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    public InteractorModule_BindReproEventInteractorFactory(
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<CheckSendPlayLocalSongReproEventUseCase>
                    checkSendPlayLocalSongReproEventUseCaseProvider,
            Provider<MediaManager> mediaManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.checkSendPlayLocalSongReproEventUseCaseProvider =
                checkSendPlayLocalSongReproEventUseCaseProvider;
        this.mediaManagerProvider = mediaManagerProvider;
    }

    /**
     * Java evaluates arguments left to right, so the event bus is resolved first and the media
     * manager last. If any provider throws, the later providers and the module method are never
     * reached.
     */
    @Override
    public Interactor get() {
        return bindReproEventInteractor(
                eventBusProvider.get(),
                executorProvider.get(),
                checkSendPlayLocalSongReproEventUseCaseProvider.get(),
                mediaManagerProvider.get());
    }

    /**
     * Being static, it lets a caller that already holds the instances run the same construction
     * and null check without any providers.
     */
    public static Interactor bindReproEventInteractor(
            EventBus eventBus,
            UseCaseExecutor executor,
            CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
            MediaManager mediaManager) {
        // A non-null interactor is returned unchanged. A null result throws a NullPointerException
        // with this message, so a null never reaches the caller.
        return Preconditions.checkNotNull(
                InteractorModule.bindReproEventInteractor(
                        eventBus,
                        executor,
                        checkSendPlayLocalSongReproEventUseCase,
                        mediaManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Builds the same factory as the constructor, with the providers in the same order.
     */
    public static InteractorModule_BindReproEventInteractorFactory create(
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<CheckSendPlayLocalSongReproEventUseCase>
                    checkSendPlayLocalSongReproEventUseCaseProvider,
            Provider<MediaManager> mediaManagerProvider) {
        return new InteractorModule_BindReproEventInteractorFactory(
                eventBusProvider,
                executorProvider,
                checkSendPlayLocalSongReproEventUseCaseProvider,
                mediaManagerProvider);
    }
}
