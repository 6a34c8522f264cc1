/*
 * Maps this screen's implementations to the types that injection asks for. The presenter is
 * exposed as SelectPlaylistContract.Presenter and the fragment as Fragment, and the view model
 * becomes an entry in a ViewModel map keyed by its class.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import androidx.lifecycle.ViewModel;
import dagger.Binds;

/**
 * Including ViewModelModule installs its bindings wherever this module is installed.
 */
@Module(includes = {ViewModelModule.class})
public abstract class SelectPlaylistModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract SelectPlaylistContract.Presenter bindPresenter(@NotNull SelectPlaylistPresenter selectVideoPresenter);

    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull SelectPlaylistFragment selectVideoFragment);

    @Binds
    @IntoMap
    @FragmentScope
    @ViewModelKey(SelectPlaylistViewModel.class)
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull SelectPlaylistViewModel viewModel);
}
