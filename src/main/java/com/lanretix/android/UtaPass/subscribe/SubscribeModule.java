/*
 * Dagger module for the subscribe screen, built on ActivityModule, that exposes SubscribeActivity
 * as the plain Activity and SubscribePresenter as SubscribeContract.SubscribeView, each bound in
 * activity scope.
 */
package com.lanretix.android.UtaPass.subscribe;

import android.app.Activity;

import dagger.Binds;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import dagger.Module;
import androidx.annotation.NonNull;

@Module(includes = {ActivityModule.class})
public abstract class SubscribeModule {
    @NonNull
    @ActivityScope
    @Binds
    public abstract Activity provideActivity(@NonNull SubscribeActivity activity);

    @NonNull
    @ActivityScope
    @Binds
    public abstract SubscribeContract.SubscribeView provideSubscribeView(@NonNull SubscribePresenter SubscribePresenter);
}
