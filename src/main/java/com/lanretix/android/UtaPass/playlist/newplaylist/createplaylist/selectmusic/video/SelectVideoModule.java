/*
 * Declares the injection bindings for the video-selection screen and pulls in the shared
 * select-music bindings. It maps SelectVideoViewModel into the view model map, exposes
 * SelectVideoFragment as the Fragment type, and backs the contract presenter with
 * SelectVideoPresenterImpl, all under ActivityScope.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import unnamed.SelectMusicBaseModule;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import dagger.Binds;

@Module(includes = SelectMusicBaseModule.class)
public abstract class SelectVideoModule
{
    /**
     * Adds the view model to the multibound map under its class key, which is the map the injected
     * ViewModelFactory reads from.
     */
    @IntoMap
    @ActivityScope
    @ViewModelKey(SelectVideoViewModel.class)
    @Binds
    @NotNull
    public abstract ViewModel provideViewModel(@NotNull SelectVideoViewModel viewModel);

    @ActivityScope
    @Binds
    @NotNull
    public abstract Fragment provideFragment(@NotNull SelectVideoFragment fragment);

    /**
     * Consumers that ask for the contract presenter get the activity-scoped
     * SelectVideoPresenterImpl.
     */
    @ActivityScope
    @Binds
    @NotNull
    public abstract SelectVideoContract.SelectVideoPresenter providePresenter(@NotNull SelectVideoPresenterImpl presenter);
}
