package com.lanretix.android.UtaPass.debug;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import unnamed.BaseActivityModule;
import dagger.Module;
import org.jetbrains.annotations.NotNull;
import dagger.Binds;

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
    @Binds
    public abstract Activity provideActivity(@NotNull DebugUtilsActivity debugUtilsActivity);

    /**
     * Binds the debug presenter implementation.
     */
    @NotNull
    @ActivityScope
    @Binds
    public abstract DebugPresenter.Presenter providePresenter(@NotNull DebugPresenter2 presenter);
}
