package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import dagger.multibindings.IntoMap;
import org.jetbrains.annotations.NotNull;
import dagger.Module;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import androidx.lifecycle.ViewModel;
import dagger.Binds;

/**
 * Abstract methods with no body. Each parameter is the implementation, and the return type is what
 * it is exposed as. The view model is keyed by SelectSongViewModel.class.
 */
@Module(includes = {ViewModelModule.class})
public abstract class SelectSongModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract SelectSongContract.Presenter bindPresenter(@NotNull SelectSongPresenter selectSongPresenter);

    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull SelectSongFragment selectSongFragment);

    @Binds
    @IntoMap
    @FragmentScope
    @ViewModelKey(SelectSongViewModel.class)
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull SelectSongViewModel viewModel);
}
