/*
 * Dagger module for the album detail screen, with each binding scoped to the fragment. It exposes
 * the AlbumDetailFragment as a plain Fragment, supplies AlbumDetailPresenter wherever the
 * contract's Presenter is asked for, and adds AlbumDetailViewModel to the ViewModel map. It also
 * pulls in the FragmentModule bindings.
 */
package com.lanretix.android.UtaPass.detail.album;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = {
        FragmentModule.class
})
public abstract class AlbumDetailFragmentModule {

    @FragmentScope
    @Binds
    public abstract Fragment fragment(@NotNull AlbumDetailFragment fragment);

    @FragmentScope
    @Binds
    public abstract AlbumDetailContract.Presenter bindAlbumDetailPresenter(@NotNull AlbumDetailPresenter presenter);

    // The map entry is keyed by the AlbumDetailViewModel class, so anything reading the injected
    // ViewModel map finds this binding by that class object.
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(AlbumDetailViewModel.class)
    public abstract ViewModel provideAlbumDetailViewModel(@NotNull AlbumDetailViewModel viewModel);

}
