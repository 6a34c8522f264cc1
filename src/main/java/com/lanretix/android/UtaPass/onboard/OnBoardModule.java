/*
 * Dagger module for onboarding that also pulls in SharedModule. It binds each concrete onboarding
 * class to the type its consumers ask for: the artist view model into the ViewModel map, plus the
 * use case, presenter and activity. All bindings except the use case are activity-scoped.
 */
package com.lanretix.android.UtaPass.onboard;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.Module;
import org.jetbrains.annotations.NotNull;
import unnamed.SetOnBoardArtistsUseCase;
import unnamed.SetOnBoardArtistsUseCaseImpl;
import unnamed.SharedModule;
import androidx.lifecycle.ViewModel;

@Module(
		includes = {SharedModule.class}
)
public abstract class OnBoardModule {

    // Adds the view model to the ViewModel multibinding map under the key
    // OnBoardChooseArtistViewModel.class.
    @NotNull
    @ActivityScope
    @Binds
    @IntoMap
    @ClassKey(OnBoardChooseArtistViewModel.class)
    public abstract ViewModel provideArtistSelector(@NotNull OnBoardChooseArtistViewModel onBoardActivityViewModel);

    // Unscoped, so each injection may get its own instance.
    @NotNull
    @Binds
    public abstract SetOnBoardArtistsUseCase provideUseCase(@NotNull SetOnBoardArtistsUseCaseImpl setOnBoardArtistsUseCaseImpl);

    @NotNull
    @ActivityScope
    @Binds
    public abstract OnBoardContract.Presenter bindPresenter(@NotNull OnBoardPresenter presenter);

    @NotNull
    @ActivityScope
    @Binds
    public abstract Activity provideActivity(@NotNull OnBoardChooseArtistActivity onBoardActivity);
}
