/*
 * Dagger module that also pulls in ActivityModule. It supplies the DebugUtilsActivity as the plain
 * Activity and DebugUtilsPresenter as the contract's Presenter, and both bindings are
 * activity-scoped.
 */
package com.lanretix.android.UtaPass.debug;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;

import dagger.Binds;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ActivityModule.class)
public abstract class DebugUtilsActivityModule {

    @NotNull
    @ActivityScope
    @Binds
    public abstract Activity activity(@NotNull DebugUtilsActivity activity);

    @NotNull
    @ActivityScope
    @Binds
    public abstract DebugUtilsContract.Presenter provideDebugUtilsPresenter(@NotNull DebugUtilsPresenter presenter);
}
