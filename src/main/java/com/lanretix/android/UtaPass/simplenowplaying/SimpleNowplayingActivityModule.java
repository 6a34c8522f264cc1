/*
 * Activity-scoped bindings for the simple now playing screen. The concrete activity serves any
 * request for an Activity, and SimpleNowplayingPresenterImpl serves any request for the
 * SimpleNowplayingPresenter interface.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;

@dagger.Module(includes = {ActivityModule.class})
public abstract class SimpleNowplayingActivityModule {

    @ActivityScope
    @Binds
    public abstract Activity activity(SimpleNowplayingActivity activity);

    @ActivityScope
    @Binds
    public abstract SimpleNowplayingPresenter bindSimpleNowplayingPresenter(SimpleNowplayingPresenterImpl presenter);
}
