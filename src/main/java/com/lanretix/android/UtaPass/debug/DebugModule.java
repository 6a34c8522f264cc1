package com.lanretix.android.UtaPass.debug;

import android.app.Activity;

import unnamed.ActivityScope;
import unnamed.BaseActivityModule;
import unnamed.Module;
import unnamed.NotNull;
import unnamed.xy;

/**
 * Dagger module binding the debug activity and its presenter.
 */
@Module(includes = BaseActivityModule.class)
public abstract class DebugModule {

    /**
     * Binds DebugUtilsActivity as the Activity.
     */
    @NotNull
    @ActivityScope
    @xy
    public abstract Activity provideActivity(@NotNull DebugUtilsActivity debugUtilsActivity);

    /**
     * Binds the debug presenter implementation.
     */
    @NotNull
    @ActivityScope
    @xy
    public abstract DebugPresenter.Presenter providePresenter(@NotNull DebugPresenter2 presenter);
}
