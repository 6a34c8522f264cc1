/*
 * Supplies the app Interactor to Dagger from InteractorModule.Companion.bindAppInteractor. On each
 * get(), the EventBus and UseCaseExecutor providers are resolved, while the AppManager and
 * DebugToolsRepository providers are forwarded unresolved, so the module side decides when or
 * whether those are obtained. The static helper wraps the module call in a null check, and nothing
 * is cached between calls.
 */
package com.lanretix.android.UtaPass.di.user;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.repository.debug.DebugToolsRepository;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.interactor.Interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class InteractorModule_Companion_BindAppInteractorFactory implements Factory<Interactor> {
    private final InteractorModule.Companion module;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    /**
     * This provider and the next are kept as Provider objects all the way into the module method.
     * This class never calls get() on them.
     */
    private final Provider<AppManager> appManagerProvider;

    private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

    public InteractorModule_Companion_BindAppInteractorFactory(
            InteractorModule.Companion module,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<AppManager> appManagerProvider,
            Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.appManagerProvider = appManagerProvider;
        this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    }

    /**
     * Nothing from an earlier call is reused. Each call resolves the event bus and then the
     * executor, and invokes the module method again.
     */
    @Override
    public Interactor get() {
        return bindAppInteractor(
                module,
                eventBusProvider.get(),
                executorProvider.get(),
                appManagerProvider,
                debugToolsRepositoryProvider);
    }

    /**
     * Builds the same factory as the constructor, with the arguments in the same order.
     */
    public static InteractorModule_Companion_BindAppInteractorFactory create(
            InteractorModule.Companion module,
            Provider<EventBus> eventBusProvider,
            Provider<UseCaseExecutor> executorProvider,
            Provider<AppManager> appManagerProvider,
            Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
        return new InteractorModule_Companion_BindAppInteractorFactory(
                module,
                eventBusProvider,
                executorProvider,
                appManagerProvider,
                debugToolsRepositoryProvider);
    }

    /**
     * Only two of its dependency parameters are instances; a direct caller must supply the
     * AppManager and DebugToolsRepository as providers.
     */
    public static Interactor bindAppInteractor(
            InteractorModule.Companion instance,
            EventBus eventBus,
            UseCaseExecutor executor,
            Provider<AppManager> appManagerProvider,
            Provider<DebugToolsRepository> debugToolsRepositoryProvider) {
        // checkNotNull returns the interactor unchanged when it is non-null. Otherwise it throws a
        // NullPointerException with this message, so a null never reaches the caller.
        return Preconditions.checkNotNull(
                instance.bindAppInteractor(eventBus, executor, appManagerProvider,
                        debugToolsRepositoryProvider),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
