/*
 * Builds a SyncMyUtaSongUseCase from a MediaRepository, an EventBus and a LoginRepository via
 * MyUtaModule.provideSyncMyUtaSongUseCase. The constructor stores the three providers, and they
 * are resolved in parameter order only when get() runs. Unlike in the repository factory, the
 * event bus here is requested eagerly alongside the others, and nothing is wrapped in a Lazy.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.media.MediaRepository;
import com.lanretix.android.UtaPass.domain.usecase.myuta.SyncMyUtaSongUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class MyUtaModule_ProvideSyncMyUtaSongUseCaseFactory implements Factory<SyncMyUtaSongUseCase> {
    private final Provider<MediaRepository> mediaRepositoryProvider;

    /**
     * The EventBus is passed through unchanged as the module method's second argument, between the
     * two repositories.
     */
    private final Provider<EventBus> eventBusProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    public MyUtaModule_ProvideSyncMyUtaSongUseCaseFactory(Provider<MediaRepository> mediaRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider) {
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
    }

    @Override
    public SyncMyUtaSongUseCase get() {
        // Every call to get() resolves all three providers and calls the module again, so this
        // class itself does not reuse the use case between injections.
        return provideSyncMyUtaSongUseCase(mediaRepositoryProvider.get(), eventBusProvider.get(), loginRepositoryProvider.get());
    }

    public static MyUtaModule_ProvideSyncMyUtaSongUseCaseFactory create(Provider<MediaRepository> mediaRepositoryProvider, Provider<EventBus> eventBusProvider, Provider<LoginRepository> loginRepositoryProvider) {
        return new MyUtaModule_ProvideSyncMyUtaSongUseCaseFactory(mediaRepositoryProvider, eventBusProvider, loginRepositoryProvider);
    }

    public static SyncMyUtaSongUseCase provideSyncMyUtaSongUseCase(MediaRepository mediaRepository, EventBus eventBus, LoginRepository loginRepository) {
        return Preconditions.checkNotNull(MyUtaModule.provideSyncMyUtaSongUseCase(mediaRepository, eventBus, loginRepository), "Cannot return null from a non-@Nullable @Provides method");
    }
}
