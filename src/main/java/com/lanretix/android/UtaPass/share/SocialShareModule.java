/*
 * Declares activity-scoped bindings for the social share screen. The concrete SocialShareActivity
 * serves any request for an Activity, and SocialSharePresenter serves requests for the contract's
 * Presenter. SocialShareViewModel is added to the ViewModel map under its own class key. The
 * included modules supply shared activity and view model bindings.
 */
package com.lanretix.android.UtaPass.share;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {
        ActivityModule.class,
        ViewModelModule.class
})
public abstract class SocialShareModule {

    @ActivityScope
    @Binds
    @NotNull
    public abstract Activity provideActivity(@NotNull SocialShareActivity activity);

    @ActivityScope
    @Binds
    @NotNull
    public abstract SocialShareContract.Presenter provideSocialSharePresenter(
            @NotNull SocialSharePresenter socialSharePresenter);

    @ActivityScope
    @Binds
    @IntoMap
    @ViewModelKey(SocialShareViewModel.class)
    @NotNull
    public abstract ViewModel provideSocialShareViewModel(
            @NotNull SocialShareViewModel socialShareViewModel);
}
