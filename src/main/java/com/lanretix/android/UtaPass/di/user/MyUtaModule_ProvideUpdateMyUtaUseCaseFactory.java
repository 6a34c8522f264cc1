/*
 * Creates an UpdateMyUtaUseCase from five dependencies (an EventBus, a LoginRepository, a
 * MediaRepository, a TicketRepository and a NetworkDetector) by calling
 * MyUtaModule.provideUpdateMyUtaUseCase. The constructor and create() only keep the providers.
 * get() resolves all five in the order listed and passes them on. The static provide method lets a
 * caller that already holds the instances run the same module call and null check.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.data.repository.streamaudio.TicketRepository;
import com.lanretix.android.UtaPass.domain.usecase.myuta.UpdateMyUtaUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaModule_ProvideUpdateMyUtaUseCaseFactory implements Factory<UpdateMyUtaUseCase> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<MediaRepository> mediaRepositoryProvider;

    private final Provider<TicketRepository> ticketRepositoryProvider;

    /**
     * The network detector is resolved like the repositories, eagerly on each get() rather than
     * lazily.
     */
    private final Provider<NetworkDetector> networkDetectorProvider;

    public MyUtaModule_ProvideUpdateMyUtaUseCaseFactory(Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        this.eventBusProvider = eventBusProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.networkDetectorProvider = networkDetectorProvider;
    }

    @Override
    public UpdateMyUtaUseCase get() {
        // Argument order must follow the module method's parameters. The three repository
        // providers have distinct types, so a mix-up fails at compile time instead of passing the
        // wrong object.
        return provideUpdateMyUtaUseCase(eventBusProvider.get(), loginRepositoryProvider.get(), mediaRepositoryProvider.get(), ticketRepositoryProvider.get(), networkDetectorProvider.get());
    }

    public static MyUtaModule_ProvideUpdateMyUtaUseCaseFactory create(Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<TicketRepository> ticketRepositoryProvider, Provider<NetworkDetector> networkDetectorProvider) {
        return new MyUtaModule_ProvideUpdateMyUtaUseCaseFactory(eventBusProvider, loginRepositoryProvider, mediaRepositoryProvider, ticketRepositoryProvider, networkDetectorProvider);
    }

    public static UpdateMyUtaUseCase provideUpdateMyUtaUseCase(EventBus eventBus, LoginRepository loginRepository, MediaRepository mediaRepository, TicketRepository ticketRepository, NetworkDetector networkDetector) {
        // A null from the module becomes a NullPointerException carrying this message rather than
        // an injected null.
        return Preconditions.checkNotNull(MyUtaModule.provideUpdateMyUtaUseCase(eventBus, loginRepository, mediaRepository, ticketRepository, networkDetector), "Cannot return null from a non-@Nullable @Provides method");
    }
}
