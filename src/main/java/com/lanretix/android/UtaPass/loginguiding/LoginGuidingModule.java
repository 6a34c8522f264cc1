/*
 * Binds the login-guiding screen into Dagger and includes ActivityModule's bindings:
 * LoginGuidingActivity is exposed as Activity, and LoginGuidingViewModel goes into the multibound
 * ViewModel map under its own class key.
 */
package com.lanretix.android.UtaPass.loginguiding;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {ActivityModule.class})
public abstract class LoginGuidingModule {

    @ActivityScope
    @Binds
    @NotNull
    public abstract Activity provideActivity(@NotNull LoginGuidingActivity activity);

    // Both bindings are ActivityScope, so one activity component reuses a single instance of each.
    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(LoginGuidingViewModel.class)
    @NotNull
    public abstract ViewModel provideLoginGuidingViewModel(@NotNull LoginGuidingViewModel viewModel);
}
