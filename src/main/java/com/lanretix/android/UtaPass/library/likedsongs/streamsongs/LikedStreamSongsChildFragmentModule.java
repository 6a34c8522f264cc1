/*
 * Dagger module for the liked stream songs child fragment. It exposes the fragment as the generic
 * Fragment type, binds the presenter contract to its implementation and adds the view model to the
 * ViewModel map, all under the child fragment scope, and also pulls in ChildFragmentModule and
 * ViewModelModule.
 */
package com.lanretix.android.UtaPass.library.likedsongs.streamsongs;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = {ChildFragmentModule.class,
        ViewModelModule.class})
public abstract class LikedStreamSongsChildFragmentModule {

    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract Fragment childFragment(@NotNull LikedStreamSongsFragment likedSongsFragment);

    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract LikedStreamSongsContract.Presenter provideLikedSongsPresenter(@NotNull LikedStreamSongsPresenterImpl accountPresenter);

    // The entry is keyed by LikedStreamSongsViewModel.class in the multibound ViewModel map, and a
    // second binding for the same key in one component fails the Dagger build.
    @Binds
    @ChildFragmentScope
    @IntoMap
    @ViewModelKey(LikedStreamSongsViewModel.class)
    @NotNull
    public abstract ViewModel provideLikedSongsViewModel(@NotNull LikedStreamSongsViewModel viewModel);

}
