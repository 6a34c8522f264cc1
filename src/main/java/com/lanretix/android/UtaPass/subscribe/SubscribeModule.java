package com.lanretix.android.UtaPass.subscribe;

import android.app.Activity;

import unnamed.AndroidInjectorSubcomponent;
import unnamed.ActivityScope;
import unnamed.BaseActivityModule;
import unnamed.Module;
import unnamed.NonNull;

/**
 * Dagger bindings for the subscribe screen. Each abstract method exposes its argument under the
 * returned type, scoped to the activity.
 */
@Module(includes = {BaseActivityModule.class})
public abstract class SubscribeModule {
    @NonNull
    @ActivityScope
    @AndroidInjectorSubcomponent
    public abstract Activity provideActivity(@NonNull SubscribeActivity activity);

    @NonNull
    @ActivityScope
    @AndroidInjectorSubcomponent
    public abstract SubscribeContract.SubscribeView provideSubscribeView(@NonNull SubscribePresenter SubscribePresenter);
}
