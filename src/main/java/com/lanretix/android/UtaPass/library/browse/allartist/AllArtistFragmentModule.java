/*
 * Dagger bindings for the artist fragment, all fragment-scoped. They expose it as a plain
 * Fragment, put its view model into the view-model map keyed by class, and bind the presenter
 * interface to its implementation, on top of the base fragment module.
 */
package com.lanretix.android.UtaPass.library.browse.allartist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = {FragmentModule.class})
public abstract class AllArtistFragmentModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull AllArtistFragment fragment);

    // The class key is how this view model is told apart in the map; a second binding with the
    // same key would clash.
    @Binds
    @FragmentScope
    @ViewModelKey(AllArtistViewModel.class)
    @IntoMap
    @NotNull
    public abstract ViewModel provideAllArtistViewModel(@NotNull AllArtistViewModel viewModel);

    @Binds
    @FragmentScope
    @NotNull
    public abstract AllArtistContract.Presenter provideAllArtistPresenter(@NotNull AllArtistPresenter presenter);
}
