/*
 * Dagger bindings for the album selection fragment. Each @Binds exposes the concrete view model,
 * presenter or fragment under a broader type, and ViewModelModule is included alongside.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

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
public abstract class SelectAlbumFragmentModule
{
    @ViewModelKey(SelectAlbumViewModel.class) @Binds @IntoMap @FragmentScope @NotNull
    public abstract ViewModel bindViewModel(@NotNull com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumViewModel viewModel);

    /**
     * Lets code that asks for the contract's Presenter receive the injectable
     * SelectAlbumPresenter.
     */
    @Binds @FragmentScope @NotNull
    public abstract SelectAlbumContract.Presenter providePresenter(@NotNull SelectAlbumPresenter presenter);

    @Binds @FragmentScope @NotNull
    public abstract Fragment bindFragment(@NotNull com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment fragment);
}
