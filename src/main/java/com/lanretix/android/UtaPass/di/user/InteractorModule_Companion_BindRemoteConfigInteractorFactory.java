/*
 * Supplies the remote-config Interactor to Dagger through
 * InteractorModule.Companion.bindRemoteConfigInteractor. All five dependencies (Context, EventBus,
 * UseCaseExecutor, LoginRepository, RemoteConfigRepository) are resolved eagerly in get() before
 * the module runs; no Provider is forwarded as it is, unlike in the analytics and app factories.
 * The module instance and providers are fixed at construction, nothing is cached between calls,
 * and the static helper rejects a null result with a NullPointerException.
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

public final class InteractorModule_Companion_BindRemoteConfigInteractorFactory
implements Factory<Interactor> {
    /**
     * The Companion instance the interactor is built on. It is stored as a plain reference rather
     * than a provider, so every get() uses this same instance.
     */
    private final InteractorModule.Companion module;

    private final Provider<Context> contextProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<LoginRepository> loginRepositoryProvider;

    private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

    public InteractorModule_Companion_BindRemoteConfigInteractorFactory(
            InteractorModule.Companion module,
            Provider<Context> contextProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        // Only stores references. The providers are first read when get() runs, so constructing
        // the factory cannot fail because of a dependency.
        this.module = module;
        this.contextProvider = contextProvider;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.loginRepositoryProvider = loginRepositoryProvider;
        this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    }

    /**
     * Arguments run left to right: Context, EventBus, UseCaseExecutor, LoginRepository, then
     * RemoteConfigRepository. If any provider throws, the remaining ones and the module method are
     * skipped.
     */
    @Override
    public Interactor get() {
        return bindRemoteConfigInteractor(
                module,
                contextProvider.get(),
                eventBusProvider.get(),
                executorProvider.get(),
                loginRepositoryProvider.get(),
                remoteConfigRepositoryProvider.get());
    }

    /**
     * Builds the same factory as the constructor, with the providers in the same order.
     */
    public static InteractorModule_Companion_BindRemoteConfigInteractorFactory create(
            InteractorModule.Companion module,
            Provider<Context> contextProvider,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<LoginRepository> loginRepositoryProvider,
            Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
        return new InteractorModule_Companion_BindRemoteConfigInteractorFactory(
                module,
                contextProvider,
                eventBusProvider,
                executorProvider,
                loginRepositoryProvider,
                remoteConfigRepositoryProvider);
    }

    public static Interactor bindRemoteConfigInteractor(
            InteractorModule.Companion instance,
            Context context,
            EventBus eventBus,
            UseCaseExecutor executor,
            LoginRepository loginRepository,
            RemoteConfigRepository remoteConfigRepository) {
        // The result is returned unchanged when it is non-null. A null throws a
        // NullPointerException with this message, so direct callers of this static method get the
        // same guarantee as get().
        return Preconditions.checkNotNull(
                instance.bindRemoteConfigInteractor(context, eventBus, executor, loginRepository,
                        remoteConfigRepository),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
