package com.lanretix.android.UtaPass.subscribe;

import android.app.Activity;

import dagger.android.ContributesAndroidInjector;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import unnamed.BaseActivityModule;
import dagger.Module;
import androidx.annotation.NonNull;

/**
 * Dagger bindings for the subscribe screen. Each abstract method exposes its argument under the
 * returned type, scoped to the activity.
 */
@Module(includes = {BaseActivityModule.class})
public abstract class SubscribeModule {
    @NonNull
    @ActivityScope
    @ContributesAndroidInjector
    public abstract Activity provideActivity(@NonNull SubscribeActivity activity);

    @NonNull
    @ActivityScope
    @ContributesAndroidInjector
    public abstract SubscribeContract.SubscribeView provideSubscribeView(@NonNull SubscribePresenter SubscribePresenter);
}
