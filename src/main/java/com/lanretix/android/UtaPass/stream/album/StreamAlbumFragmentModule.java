/*
 * Dagger bindings for the stream album screen: the fragment exposed as a plain Fragment, its
 * presenter implementation behind the contract, and its view model.
 */
package com.lanretix.android.UtaPass.stream.album;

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
public abstract class StreamAlbumFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment streamAlbumFragment(@NotNull StreamAlbumFragment fragment);

    // Adds the view model to a map keyed by its class, so a view model factory can look it up.
    @FragmentScope
    @ViewModelKey(StreamAlbumViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideStreamAlbumViewModel(@NotNull StreamAlbumViewModel viewModel);

    @FragmentScope
    @Binds
    @NotNull
    public abstract StreamAlbumContract.Presenter provideStreamAlbumPresenter(@NotNull StreamAlbumPresenter presenter);

}
