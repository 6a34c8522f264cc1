/*
 * Dagger factory that builds HomePresenterImpl from one Provider per constructor argument. get()
 * resolves six providers at call time and passes the permission use-case provider through
 * unresolved, so the presenter obtains use cases itself later. create() wraps the providers in a
 * factory, while newInstance() calls the constructor with values already resolved. Construction
 * passes arguments in the order the presenter constructor takes them.
 */
package com.lanretix.android.UtaPass.home;

import android.content.Context;

import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.PrepareDatabaseUseCase;
import com.lanretix.android.UtaPass.domain.usecase.login.CheckViewPermissionUseCase;

import dagger.internal.Factory;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class HomePresenterImpl_Factory implements Factory<HomePresenterImpl> {

    /**
     * Held as providers, not values, so each get() resolves dependencies at that moment according
     * to each provider's own scoping.
     */
    private final Provider<UseCaseExecutor> executorProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final Provider<PrepareDatabaseUseCase>  prepareDatabaseUseCaseProvider;
    /**
     * Unlike the other fields, this provider is handed to the presenter itself rather than
     * resolved here.
     */
    private final Provider<CheckViewPermissionUseCase>  checkUIPermissionUseCaseProvider;

    /**
     * Only stores the seven providers; create() calls this.
     */
    public HomePresenterImpl_Factory(
            Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<AppManager> appManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
            Provider<CheckViewPermissionUseCase>  checkUIPermissionUseCaseProvider) {

        this.executorProvider = executorProvider;
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.appManagerProvider = appManagerProvider;
        this.permissionManagerProvider = permissionManagerProvider;
        this.prepareDatabaseUseCaseProvider = prepareDatabaseUseCaseProvider;
        this.checkUIPermissionUseCaseProvider = checkUIPermissionUseCaseProvider;
    }

    @Override
    public HomePresenterImpl get() {
        // Each call constructs a new presenter and caches nothing; Java evaluates the provider
        // calls left to right, in constructor-argument order.
        return new HomePresenterImpl(
                executorProvider.get(),
                eventBusProvider.get(),
                contextProvider.get(),
                appManagerProvider.get(),
                permissionManagerProvider.get(),
                prepareDatabaseUseCaseProvider.get(),
                checkUIPermissionUseCaseProvider);
    }

    /**
     * Static entry point that only stores the providers; nothing is resolved until get() runs.
     */
    public static HomePresenterImpl_Factory create(
            Provider<UseCaseExecutor> executorProvider,
            Provider<EventBus> eventBusProvider,
            Provider<Context> contextProvider,
            Provider<AppManager> appManagerProvider,
            Provider<PermissionManager> permissionManagerProvider,
            Provider<PrepareDatabaseUseCase> prepareDatabaseUseCaseProvider,
            Provider<CheckViewPermissionUseCase>  checkUIPermissionUseCaseProvider) {

        return new HomePresenterImpl_Factory(
                executorProvider,
                eventBusProvider,
                contextProvider,
                appManagerProvider,
                permissionManagerProvider,
                prepareDatabaseUseCaseProvider,
                checkUIPermissionUseCaseProvider);
    }

    /**
     * Takes resolved values instead of providers, except the last argument, which stays a Provider
     * because the presenter constructor takes one.
     */
    public static HomePresenterImpl newInstance(
            UseCaseExecutor executor,
            EventBus eventBus,
            Context context,
            AppManager appManager,
            PermissionManager permissionManager,
            PrepareDatabaseUseCase prepareDatabaseUseCase,
            Provider<CheckViewPermissionUseCase>  checkUIPermissionUseCaseProvider) {

        return new HomePresenterImpl(
                executor,
                eventBus,
                context,
                appManager,
                permissionManager,
                prepareDatabaseUseCase,
                checkUIPermissionUseCaseProvider);
    }
}
