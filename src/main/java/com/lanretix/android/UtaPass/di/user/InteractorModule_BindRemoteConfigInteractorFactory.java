/*
 * Builds the remote-config Interactor by resolving a Context, an EventBus, a UseCaseExecutor, a
 * LoginRepository and a RemoteConfigRepository and passing them to
 * InteractorModule.bindRemoteConfigInteractor. Unlike the analytics and app interactor factories,
 * every dependency here is resolved eagerly on each get(), so all five must be obtainable when the
 * interactor is built. Nothing is cached; create builds the factory and the static proxy calls the
 * module method directly.
 */
package com.lanretix.android.UtaPass.di.user;

import android.content.Context;

import com.lanretix.android.UtaPass.data.repository.login.LoginRepository;
import com.lanretix.android.UtaPass.data.repository.remoteconfig.RemoteConfigRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_BindRemoteConfigInteractorFactory implements Factory<Interactor> {
    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public InteractorModule_BindRemoteConfigInteractorFactory(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {  
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    @Override public Interactor get() {  
    // All five providers are queried left to right on every call; if one of them throws, the later
    // ones are not reached and no interactor is built.
    return bindRemoteConfigInteractor(contextProvider.get(), eventBusProvider.get(), executorProvider.get(), loginRepositoryProvider.get(), remoteConfigRepositoryProvider.get());  }

    public static InteractorModule_BindRemoteConfigInteractorFactory create(Provider<Context> contextProvider, Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<LoginRepository> loginRepositoryProvider, Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {  
    return new InteractorModule_BindRemoteConfigInteractorFactory(contextProvider, eventBusProvider, executorProvider, loginRepositoryProvider, remoteConfigRepositoryProvider);  }

    /** Proxies {@link InteractorModule#bindRemoteConfigInteractor} */
    public static Interactor bindRemoteConfigInteractor(Context context, EventBus eventBus, UseCaseExecutor executor, LoginRepository loginRepository, RemoteConfigRepository remoteConfigRepository) {  
    // The module method must return a non-null interactor; a null is turned into a
    // NullPointerException by checkNotNull before it can reach the caller.
    return Preconditions.checkNotNull(InteractorModule.bindRemoteConfigInteractor(context, eventBus, executor, loginRepository, remoteConfigRepository), "Cannot return null from a non-@Nullable @Provides method");  }
}
