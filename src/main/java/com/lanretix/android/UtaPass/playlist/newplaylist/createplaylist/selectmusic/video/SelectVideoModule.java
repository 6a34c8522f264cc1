package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.video;

import androidx.fragment.app.Fragment;

import unnamed.ActivityScope;
import unnamed.Bg1;
import unnamed.Gm2;
import unnamed.Module;
import unnamed.SelectMusicBaseModule;
import unnamed.ViewModel;
import unnamed.ViewModelKey;
import unnamed.xy;

/**
 * Bindings for the video selection screen. Each abstract method maps an implementation to the type
 * the graph hands out, and each binding is scoped to the activity.
 */
@Module(includes = SelectMusicBaseModule.class)
public abstract class SelectVideoModule
{
    @Bg1
    @ActivityScope
    @ViewModelKey(SelectVideoViewModel.class)
    @xy
    @Gm2
    public abstract ViewModel provideViewModel(@Gm2 SelectVideoViewModel viewModel);

    @ActivityScope
    @xy
    @Gm2
    public abstract Fragment provideFragment(@Gm2 SelectVideoFragment fragment);

    @ActivityScope
    @xy
    @Gm2
    public abstract SelectVideoContract.SelectVideoPresenter providePresenter(@Gm2 SelectVideoPresenterImpl presenter);
}
