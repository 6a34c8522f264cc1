/*
 * Registers the liked-albums screen with Dagger, on top of the bindings included from
 * ChildFragmentModule. The view model, fragment and presenter are each bound to a wider type, and
 * every binding is held once per child-fragment scope.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ChildFragmentModule.class)
public abstract class LikedAlbumsChildFragmentModule {

    /**
     * Adds the view model to the ViewModel multibinding map under the key
     * LikedAlbumsViewModel.class, so it can be looked up by class.
     */
    @ChildFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(LikedAlbumsViewModel.class)
    @NotNull
    public abstract ViewModel provideLikedAlbumsViewModel$app_playRelease(@NotNull LikedAlbumsViewModel viewModel);

    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract Fragment childFragment$app_playRelease(@NotNull LikedAlbumsFragment fragment);

    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract LikedAlbumsContract.Presenter LikedAlbumsPresenter$app_playRelease(@NotNull LikedAlbumsContract.Presenter presenter);
}
