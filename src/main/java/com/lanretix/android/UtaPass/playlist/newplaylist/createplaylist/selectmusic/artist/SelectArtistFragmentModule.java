/*
 * Dagger bindings for the artist selection fragment. Each @Binds exposes the concrete view model,
 * presenter or fragment under a broader type, and ViewModelModule is included alongside.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

import androidx.fragment.app.Fragment;

import org.jetbrains.annotations.NotNull;
import dagger.Module;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import dagger.multibindings.IntoMap;
import dagger.Binds;

@Module(includes = ViewModelModule.class)
public abstract class SelectArtistFragmentModule
{
    @ViewModelKey(SelectArtistViewModel.class) @Binds @IntoMap @FragmentScope @NotNull
    public abstract ViewModel bindViewModel(@NotNull com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistViewModel viewModel);

    /**
     * Supplies SelectArtistPresenter wherever the artist contract's Presenter is requested.
     */
    @Binds @FragmentScope @NotNull
    public abstract SelectArtistContract.Presenter providePresenter(@NotNull SelectArtistPresenter presenter);

    @Binds @FragmentScope @NotNull
    public abstract Fragment bindFragment(@NotNull com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment fragment);
}
