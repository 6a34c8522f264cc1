package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album;

import androidx.fragment.app.Fragment;

import unnamed.Gm2;
import unnamed.R92;
import unnamed.gg4;
import unnamed.ViewModelModule;
import unnamed.ViewModelKey;
import unnamed.ActivityScope;
import unnamed.Bg1;
import unnamed.xy;

/**
 * Includes ViewModelModule so the ViewModel bound below can be added to the shared ViewModel map.
 */
@R92(includes = ViewModelModule.class)
public abstract class SelectAlbumFragmentModule
{
    /**
     * Adds SelectAlbumViewModel to the map under the key SelectAlbumViewModel.class.
     */
    @ViewModelKey(SelectAlbumViewModel.class) @xy @Bg1 @ActivityScope @Gm2
    public abstract gg4 bindViewModel(@Gm2 com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumViewModel viewModel);

    /**
     * Code that asks for the contract interface receives a SelectAlbumPresenter.
     */
    @xy @ActivityScope @Gm2
    public abstract SelectAlbumContract.Presenter providePresenter(@Gm2 SelectAlbumPresenter presenter);

    @xy @ActivityScope @Gm2
    public abstract Fragment bindFragment(@Gm2 com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.album.SelectAlbumFragment fragment);
}
