/*
 * Binds the liked-playlist child fragment's own types in child-fragment scope, so injection can
 * hand out a Fragment, the contract presenter and the view model. Each binding maps a concrete
 * class to an interface or base type.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = ChildFragmentModule.class)
public abstract class LikePlaylistChildFragmentModule {
    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull LikedPlaylistFragment fragment);

    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract LikedPlaylistContract.Presenter bindLikedPlaylistPresenter(@NotNull LikedPlaylistPresenter presenter);

    /**
     * Adds the view model to a class-keyed map, so a lookup by LikedPlaylistViewModel.class in
     * that map yields this instance.
     */
    @Binds
    @ViewModelKey(LikedPlaylistViewModel.class)
    @IntoMap
    @ChildFragmentScope
    @NotNull
    public abstract ViewModel provideLikedPlaylistViewModel(@NotNull LikedPlaylistViewModel likedPlaylistViewModel);
}
