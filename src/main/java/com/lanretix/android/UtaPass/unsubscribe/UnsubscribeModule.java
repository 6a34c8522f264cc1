/*
 * Sets up the dependency graph for the unsubscribe screen. It exposes the concrete activity as a
 * plain Activity for the included ActivityModule, and builds one UnsubscribePresenter per activity
 * scope.
 */
package com.lanretix.android.UtaPass.unsubscribe;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.unsubscribe.GetUnsubscribeUIDataUseCase;

import dagger.Binds;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@dagger.Module(includes = ActivityModule.class)
public abstract class UnsubscribeModule {
    /**
     * Lets bindings in ActivityModule that need an Activity receive this UnsubscribeActivity
     * instance.
     */
    @ActivityScope
    @Binds
    public abstract Activity activity(UnsubscribeActivity unsubscribeActivity);

    @ActivityScope
    @Provides
    public static UnsubscribePresenter provideUnsubscribePresenter(UseCaseExecutor useCaseExecutor, EventBus eventBus,
                                                                   Provider<GetUnsubscribeUIDataUseCase> getUnsubscribeUIDataUseCaseProvider
    ) {

        // The use case goes in as a Provider, so the presenter can obtain instances whenever it
        // needs them rather than only once here.
        return new UnsubscribePresenter(useCaseExecutor, eventBus, getUnsubscribeUIDataUseCaseProvider);
    }
}
