/*
 * Builds the repro-event Interactor from the same four dependencies as
 * InteractorModule_BindReproEventInteractorFactory. It calls bindReproEventInteractor on a stored
 * InteractorModule.Companion instance instead of statically on InteractorModule. get() resolves
 * all four providers on each call, caches nothing, and passes the module result through a null
 * check that throws a NullPointerException on null.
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

public final class InteractorModule_Companion_BindReproEventInteractorFactory implements Factory<Interactor> {
    /**
     * The instance the module method runs on. It is stored as a plain reference, so every get()
     * uses this same Companion.
     */
    private final InteractorModule.Companion module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    /**
     * Resolved once per get() call, like the other three providers. Whether that yields a new use
     * case each time depends on the provider passed in.
     */
    private final Provider<CheckSendPlayLocalSongReproEventUseCase>
    checkSendPlayLocalSongReproEventUseCaseProvider;

    private final Provider<MediaManager> mediaManagerProvider;

    public InteractorModule_Companion_BindReproEventInteractorFactory(
            InteractorModule.Companion module, Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider,
            Provider<MediaManager> mediaManagerProvider) {
        // Only stores references. No provider is read before get(), so building the factory
        // touches no dependency.
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.checkSendPlayLocalSongReproEventUseCaseProvider = checkSendPlayLocalSongReproEventUseCaseProvider;
        this.mediaManagerProvider = mediaManagerProvider;
    }

    /**
     * Arguments are evaluated left to right: event bus, executor, use case, then media manager. An
     * exception from any provider stops the call before the module method runs.
     */
    @Override
    public Interactor get() {
        return bindReproEventInteractor(
                module,
                eventBusProvider.get(),
                executorProvider.get(),
                checkSendPlayLocalSongReproEventUseCaseProvider.get(),
                mediaManagerProvider.get());
    }

    /**
     * Builds the same factory as the constructor; the argument order must match it.
     */
    public static InteractorModule_Companion_BindReproEventInteractorFactory create(
            InteractorModule.Companion module, Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider,
            Provider<MediaManager> mediaManagerProvider) {
        return new InteractorModule_Companion_BindReproEventInteractorFactory(
                module,
                eventBusProvider,
                executorProvider,
                checkSendPlayLocalSongReproEventUseCaseProvider,
                mediaManagerProvider);
    }

    public static Interactor bindReproEventInteractor(
            InteractorModule.Companion instance, EventBus eventBus,
            UseCaseExecutor executor,
            CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase,
            MediaManager mediaManager) {
        // checkNotNull returns a non-null interactor unchanged and throws a NullPointerException
        // with this message if the module returns null.
        return Preconditions.checkNotNull(
                instance.bindReproEventInteractor(
                        eventBus,
                        executor,
                        checkSendPlayLocalSongReproEventUseCase,
                        mediaManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
