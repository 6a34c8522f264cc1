package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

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
 * it is exposed as. The view model is also keyed by SelectFlacViewModel.class.
 */
@R92(includes = {ViewModelModule.class})
public abstract class SelectFlacModule {

    @xy
    @ActivityScope
    @Gm2
    public abstract SelectFlacContract.Presenter bindPresenter(@Gm2 SelectFlacPresenter selectSongPresenter);

    @xy
    @ActivityScope
    @Gm2
    public abstract Fragment bindFragment(@Gm2 SelectFLACFragment selectSongFragment);

    @xy
    @Bg1
    @ActivityScope
    @ViewModelKey(SelectFlacViewModel.class)
    @Gm2
    public abstract gg4 bindViewModel(@Gm2 SelectFlacViewModel viewModel);
}
