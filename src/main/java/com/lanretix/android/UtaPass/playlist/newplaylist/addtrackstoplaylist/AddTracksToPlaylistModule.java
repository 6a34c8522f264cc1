package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import android.app.Activity;

import unnamed.ActivityModule;
import unnamed.AndroidInjectorSubcomponent;
import unnamed.Bg1;
import unnamed.Gm2;
import unnamed.R92;
import unnamed.ViewModelKey;
import unnamed.gg4;
import unnamed.xy;

/**
 * Abstract bindings only: the activity is exposed as a plain Activity, the presenter as the
 * contract's Presenter, and the view model as gg4 under its own class key.
 */
@R92(includes = {ActivityModule.class})
public abstract class AddTracksToPlaylistModule {
    @Gm2
    @xy
    @AndroidInjectorSubcomponent
    public abstract Activity provideActivity(@Gm2 AddTracksToPlaylistActivity activity);

    @Gm2
    @xy
    @AndroidInjectorSubcomponent
    public abstract AddTracksToPlaylistContract.Presenter bindPresenter(@Gm2 AddTracksToPlaylistPresenter presenter);

    @Gm2
    @xy
    @ViewModelKey(AddTracksToPlaylistViewModel.class)
    @AndroidInjectorSubcomponent
    @Bg1
    public abstract gg4 bindViewModel(@Gm2 AddTracksToPlaylistViewModel viewModel);
}
