package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist;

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
public abstract class SelectArtistFragmentModule
{
    /**
     * Adds SelectArtistViewModel to the map under the key SelectArtistViewModel.class.
     */
    @ViewModelKey(SelectArtistViewModel.class) @xy @Bg1 @ActivityScope @Gm2
    public abstract gg4 bindViewModel(@Gm2 com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistViewModel viewModel);

    /**
     * Code that asks for the contract interface receives a SelectArtistPresenter.
     */
    @xy @ActivityScope @Gm2
    public abstract SelectArtistContract.Presenter providePresenter(@Gm2 SelectArtistPresenter presenter);

    @xy @ActivityScope @Gm2
    public abstract Fragment bindFragment(@Gm2 com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.artist.SelectArtistFragment fragment);
}
