/*
 * Tells the dependency graph which concrete classes of this package fill the abstract types the
 * add-tracks screen asks for, on top of the bindings from ActivityModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import android.app.Activity;

import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(
        includes = {
                ActivityModule.class
        }
)
public abstract class AddTracksToPlaylistActivityModule {

    // Requests for the presenter interface get AddTracksToPlaylistPresenter, with one shared
    // instance per activity scope.
    @ActivityScope
    @Binds
    public abstract AddTracksToPlaylistContract.Presenter bindAddTracksToPlaylistPresenter(@NotNull AddTracksToPlaylistPresenter presenter);

    // Adds the view model to the ViewModel map under its own class key, so a lookup by that class
    // reaches it.
    @Binds
    @IntoMap
    @ActivityScope
    @ViewModelKey(AddTracksToPlaylistViewModel.class)
    public abstract ViewModel provideAddTracksToPlaylistViewModel(@NotNull AddTracksToPlaylistViewModel viewModel);

    // Anything asking for a plain Activity gets the AddTracksToPlaylistActivity.
    @ActivityScope
    @Binds
    public abstract Activity activity(@NotNull AddTracksToPlaylistActivity activity);
}
