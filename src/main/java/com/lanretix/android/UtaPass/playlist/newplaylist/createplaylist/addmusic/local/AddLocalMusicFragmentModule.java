/*
 * Dagger module, layered on FragmentModule, that binds the fragment-scoped graph for the
 * add-local-music screen: the concrete fragment as a plain Fragment, the presenter implementation
 * as its contract interface, and the view model as one entry in a ViewModel map.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = FragmentModule.class)
public abstract class AddLocalMusicFragmentModule
{

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull AddLocalMusicFragment fragment);

    @FragmentScope
    @Binds
    @NotNull
    public abstract AddLocalMusicContract.Presenter bindAddMusicPresenter(@NotNull AddLocalMusicPresenter presenter);

    @FragmentScope
    @ViewModelKey(AddLocalMusicViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel viewModel(@NotNull AddLocalMusicViewModel viewModel);
}
