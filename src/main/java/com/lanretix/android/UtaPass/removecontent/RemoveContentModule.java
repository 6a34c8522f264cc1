/*
 * Supplies the remove-content screen's activity-scoped bindings. The RemoveContentActivity is
 * bound as the Activity. The RemoveContentPresenter is built from an executor, providers for the
 * track-lookup and local-track deletion use cases, and a SystemPreference. ActivityModule's
 * bindings are included alongside.
 */
package com.lanretix.android.UtaPass.removecontent;

import android.app.Activity;

import com.lanretix.android.UtaPass.data.preference.SystemPreference;
import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.localtrack.DeleteLocalTrackUseCase;
import com.lanretix.android.UtaPass.domain.usecase.removecontent.GetTrackByIdUseCase;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Provider;

@dagger.Module(includes = ActivityModule.class)
public abstract class RemoveContentModule {
    @Binds
    @ActivityScope
    public abstract Activity activity(RemoveContentActivity activity);

    @Provides
    @ActivityScope
    public static RemoveContentPresenter provideRemoveContentPresenter(UseCaseExecutor executor, Provider<GetTrackByIdUseCase> trackByIdUseCaseProvider, Provider<DeleteLocalTrackUseCase> deleteLocalTrackUseCaseProvider, SystemPreference systemPreference) {
        return new RemoveContentPresenter(executor, trackByIdUseCaseProvider, deleteLocalTrackUseCaseProvider, systemPreference);
    }
}
