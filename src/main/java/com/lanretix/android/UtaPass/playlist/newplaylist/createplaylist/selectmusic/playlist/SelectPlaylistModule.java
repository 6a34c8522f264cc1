package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import androidx.fragment.app.Fragment;

import unnamed.ActivityScope;
import unnamed.Bg1;
import unnamed.Gm2;
import unnamed.R92;
import unnamed.ViewModelKey;
import unnamed.ViewModelModule;
import unnamed.gg4;
import unnamed.xy;

/**
 * Abstract methods with no body. Each parameter is the implementation, and the return type is what
 * it is exposed as. The view model is also keyed by SelectPlaylistViewModel.class.
 */
@R92(includes = {ViewModelModule.class})
public abstract class SelectPlaylistModule {

    @xy
    @ActivityScope
    @Gm2
    public abstract SelectPlaylistContract.Presenter bindPresenter(@Gm2 SelectPlaylistPresenter selectVideoPresenter);

    @xy
    @ActivityScope
    @Gm2
    public abstract Fragment bindFragment(@Gm2 SelectPlaylistFragment selectVideoFragment);

    @xy
    @Bg1
    @ActivityScope
    @ViewModelKey(SelectPlaylistViewModel.class)
    @Gm2
    public abstract gg4 bindViewModel(@Gm2 SelectPlaylistViewModel viewModel);
}
