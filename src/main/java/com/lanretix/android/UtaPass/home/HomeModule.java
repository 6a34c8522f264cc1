/*
 * Dagger bindings for the home activity. HomePresenter is exposed as the contract Presenter,
 * HomeActivity as Activity, and HomeViewModel as a ViewModel, each under ActivityScope. Bindings
 * from ActivityModule are pulled in as well.
 */
package com.lanretix.android.UtaPass.home;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.HomeActivity;
import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {ActivityModule.class})
public abstract class HomeModule {
    @ActivityScope
    @Binds
    @NotNull
    public abstract HomeContract.Presenter providePresenter(@NotNull HomePresenter mPresenter);

    // IntoMap with ViewModelKey puts HomeViewModel into a multibound map keyed by
    // HomeViewModel.class, so a lookup by that class finds it.
    @ActivityScope
    @ViewModelKey(HomeViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideHomeViewModel(@NotNull HomeViewModel viewModel);

    @ActivityScope
    @Binds
    @NotNull
    public abstract Activity provideActivity(@NotNull HomeActivity mActivity);
}
