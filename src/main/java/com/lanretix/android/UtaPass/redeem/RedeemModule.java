/*
 * Supplies the redeem screen's activity-scoped bindings: the RedeemActivity itself as the
 * Activity, and a RedeemPresenterImpl built from an executor, an event bus and a RedeemUseCase
 * provider. ActivityModule's bindings are included alongside.
 */
package com.lanretix.android.UtaPass.redeem;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.executor.UseCaseExecutor;
import com.lanretix.android.UtaPass.domain.usecase.ui.redeem.RedeemUseCase;

import dagger.Binds;
import dagger.Provides;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

@dagger.Module(includes = ActivityModule.class)
public abstract class RedeemModule {
    @Binds
    @ActivityScope
    public abstract Activity activity(RedeemActivity activity);

    @Provides
    @ActivityScope
    public static RedeemPresenterImpl provideRedeemPresenter(UseCaseExecutor executor, EventBus eventBus, Provider<RedeemUseCase> redeemUseCaseProvider) {
        return new RedeemPresenterImpl(executor, eventBus, redeemUseCaseProvider);
    }
}
