/*
 * Dagger bindings for the onboarding artist screen, all of them abstract @Binds methods. The
 * contract presenter maps to OnBoardChooseArtistPresenter, the view model joins the class-keyed
 * view model map, the activity serves requests for Activity, and SendSelectedArtistUseCase maps to
 * its implementation.
 */
package com.lanretix.android.UtaPass.onboard;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.domain.usecase.onboard.SendSelectedArtistUseCase;
import com.lanretix.android.UtaPass.domain.usecase.onboard.SendSelectedArtistUseCaseImpl;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ActivityModule.class)
public abstract class OnBoardChooseArtistModule {

    @ActivityScope
    @Binds
    @NotNull
    public abstract OnBoardChooseArtistContract.Presenter provideBoardChooseArtistPresenter(
            @NotNull OnBoardChooseArtistPresenter presenter);
    @ActivityScope
    @ViewModelKey(OnBoardChooseArtistViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideOnBoardChooseArtistViewModel(
            @NotNull OnBoardChooseArtistViewModel onBoardChooseArtistViewModel
    );

    @ActivityScope
    @Binds
    @NotNull
    public abstract Activity provideActivity(
            @NotNull OnBoardChooseArtistActivity onboardActivity
    );

    /**
     * Carries no scope annotation, unlike the other three bindings, so this module keeps no
     * one-per-activity instance of it; the view model factory resolves it each time it builds a
     * view model.
     */
    @Binds
    @NotNull
    public abstract SendSelectedArtistUseCase provideSendSelectedArtistUseCaseImpl(
            @NotNull SendSelectedArtistUseCaseImpl sendSelectedArtistUseCase
    );
}
