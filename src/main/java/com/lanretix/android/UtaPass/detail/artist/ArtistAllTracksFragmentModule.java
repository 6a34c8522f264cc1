/*
 * Dagger module for the artist all-tracks fragment scope that also includes FragmentModule. With
 * @Binds and no construction code, it exposes the fragment as a Fragment and the presenter as the
 * contract's Presenter. It also adds the view model to a map of ViewModel bindings.
 */
package com.lanretix.android.UtaPass.detail.artist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class)
public abstract class ArtistAllTracksFragmentModule {


    @FragmentScope
    @ViewModelKey(ArtistAllTracksDetailViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideArtistAllTracksDetailViewModel(@NotNull ArtistAllTracksDetailViewModel viewModel);

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull ArtistAllTracksDetailFragment fragment);

    @FragmentScope
    @Binds
    @NotNull
    public abstract ArtistAllTracksDetailContract.Presenter bindArtistAllTracksDetailPresenter(
            @NotNull ArtistAllTracksDetailPresenter presenter);
}
