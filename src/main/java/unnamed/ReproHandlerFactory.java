/*
 * Dagger factory that builds an Interactor through ViewModelFactory.createPlayLocalSongViewModel
 * from four injected providers. get pulls a value from each provider on every call, in the order
 * event bus, executor, use case, media manager, and hands them to provideInstance. provideInstance
 * delegates the construction and rejects a null result. create is the static entry point that
 * wraps the four providers.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.repro.CheckSendPlayLocalSongReproEventUseCase;
import com.lanretix.android.UtaPass.interactor.Interactor;

public final class ReproHandlerFactory implements Factory<Interactor> {

    public final Provider<EventBus> eventBusProvider;
    public final Provider<UseCaseExecutor> executorProvider;
    public final Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider;
    public final Provider<MediaManager> mediaManagerProvider;

    public ReproHandlerFactory(Provider<EventBus> eventBusProvider,
                               Provider<UseCaseExecutor> executorProvider, Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider, Provider<MediaManager> mediaManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.checkSendPlayLocalSongReproEventUseCaseProvider = checkSendPlayLocalSongReproEventUseCaseProvider;
        this.mediaManagerProvider = mediaManagerProvider;
    }

    @Override
    public Interactor get() {
        // Nothing is cached here, so each call to get calls createPlayLocalSongViewModel again.
        return provideInstance(eventBusProvider.get(), executorProvider.get(), checkSendPlayLocalSongReproEventUseCaseProvider.get(), mediaManagerProvider.get());
    }

    public static Interactor provideInstance(EventBus eventBus,
                                                 UseCaseExecutor executor, CheckSendPlayLocalSongReproEventUseCase checkSendPlayLocalSongReproEventUseCase, MediaManager mediaManager) {
        // Preconditions.checkNotNull throws NullPointerException with this message if the factory
        // method returns null, so callers never receive null.
        return Preconditions.checkNotNull(ViewModelFactory.createPlayLocalSongViewModel(eventBus, executor, checkSendPlayLocalSongReproEventUseCase, mediaManager), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static ReproHandlerFactory create(Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<CheckSendPlayLocalSongReproEventUseCase> checkSendPlayLocalSongReproEventUseCaseProvider, Provider<MediaManager> mediaManagerProvider) {
        return new ReproHandlerFactory(eventBusProvider, executorProvider, checkSendPlayLocalSongReproEventUseCaseProvider, mediaManagerProvider);
    }
}
