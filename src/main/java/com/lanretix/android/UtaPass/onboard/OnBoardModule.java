package com.lanretix.android.UtaPass.onboard;

import android.app.Activity;

import unnamed.ActivityScope2;
import unnamed.Binds;
import unnamed.ClassKey;
import unnamed.IntoMap;
import unnamed.Module;
import unnamed.NotNull;
import unnamed.SetOnBoardArtistsUseCase;
import unnamed.SetOnBoardArtistsUseCaseImpl;
import unnamed.SharedModule;
import unnamed.ViewModel;

/**
 * Dagger bindings for choosing artists during onboarding.
 */
@Module(
		includes = {SharedModule.class}
)
public abstract class OnBoardModule {

    // Adds the artist-choosing ViewModel to the map keyed by its class, one instance per activity
    // scope.
    @NotNull
    @ActivityScope2
    @Binds
    @IntoMap
    @ClassKey(OnBoardChooseArtistViewModel.class)
    public abstract ViewModel provideArtistSelector(@NotNull OnBoardChooseArtistViewModel onBoardActivityViewModel);

    @NotNull
    @Binds
    public abstract SetOnBoardArtistsUseCase provideUseCase(@NotNull SetOnBoardArtistsUseCaseImpl setOnBoardArtistsUseCaseImpl);

    @NotNull
    @ActivityScope2
    @Binds
    public abstract OnBoardContract.Presenter bindPresenter(@NotNull OnBoardPresenter presenter);

    // Code that injects Activity in this scope receives OnBoardChooseArtistActivity.
    @NotNull
    @ActivityScope2
    @Binds
    public abstract Activity provideActivity(@NotNull OnBoardChooseArtistActivity onBoardActivity);
}
