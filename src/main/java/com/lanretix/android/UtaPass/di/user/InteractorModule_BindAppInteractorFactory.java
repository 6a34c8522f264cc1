/*
 * Builds the app-level Interactor by passing an EventBus, a UseCaseExecutor and providers for
 * AppManager and DebugToolsRepository to InteractorModule.bindAppInteractor. Only the event bus
 * and executor are resolved when get() runs; the manager and debug repository are handed over as
 * providers, so the module code controls when they are created.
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

public final class InteractorModule_BindAppInteractorFactory implements Factory<Interactor> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UseCaseExecutor> executorProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<DebugToolsRepository> debugToolsRepositoryProvider;

    public InteractorModule_BindAppInteractorFactory(Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider, Provider<DebugToolsRepository> debugToolsRepositoryProvider) {  
        this.eventBusProvider = eventBusProvider;
        this.executorProvider = executorProvider;
        this.appManagerProvider = appManagerProvider;
        this.debugToolsRepositoryProvider = debugToolsRepositoryProvider;
    }

    @Override public Interactor get() {  
    // appManagerProvider and debugToolsRepositoryProvider are passed unresolved, so building this
    // interactor does not by itself create the manager or the debug repository.
    return bindAppInteractor(eventBusProvider.get(), executorProvider.get(), appManagerProvider, debugToolsRepositoryProvider);  }

    public static InteractorModule_BindAppInteractorFactory create(Provider<EventBus> eventBusProvider, Provider<UseCaseExecutor> executorProvider, Provider<AppManager> appManagerProvider, Provider<DebugToolsRepository> debugToolsRepositoryProvider) {  
    return new InteractorModule_BindAppInteractorFactory(eventBusProvider, executorProvider, appManagerProvider, debugToolsRepositoryProvider);  }

    /** Proxies {@link InteractorModule#bindAppInteractor} */
    public static Interactor bindAppInteractor(EventBus eventBus, UseCaseExecutor executor, Provider<AppManager> appManagerProvider, Provider<DebugToolsRepository> debugToolsRepositoryProvider) {  
    // A null interactor from the module method causes checkNotNull to throw a NullPointerException
    // with this message.
    return Preconditions.checkNotNull(InteractorModule.bindAppInteractor(eventBus, executor, appManagerProvider, debugToolsRepositoryProvider), "Cannot return null from a non-@Nullable @Provides method");  }
}
