package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import android.app.Activity;

import com.lanretix.android.UtaPass.di.module.base.ActivityModule;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import androidx.lifecycle.ViewModel;
import dagger.Binds;

/**
 * Abstract bindings only: the activity is exposed as a plain Activity, the presenter as the
 * contract's Presenter, and the view model as ViewModel under its own class key.
 */
@Module(includes = {ActivityModule.class})
public abstract class AddTracksToPlaylistModule {
    @NotNull
    @Binds
    public abstract Activity provideActivity(@NotNull AddTracksToPlaylistActivity activity);

    @NotNull
    @Binds
    public abstract AddTracksToPlaylistContract.Presenter bindPresenter(@NotNull AddTracksToPlaylistPresenter presenter);

    @NotNull
    @Binds
    @ViewModelKey(AddTracksToPlaylistViewModel.class)
    @IntoMap
    public abstract ViewModel bindViewModel(@NotNull AddTracksToPlaylistViewModel viewModel);
}
