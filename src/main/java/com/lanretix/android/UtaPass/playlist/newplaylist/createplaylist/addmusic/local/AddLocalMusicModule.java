/*
 * Dagger module that binds AddLocalMusicFragment as the Fragment, AddLocalMusicPresenter as the
 * contract's Presenter and AddLocalMusicViewModel into the ViewModel map, all under ActivityScope;
 * it also includes ViewModelModule.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.Module;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;

@Module(includes = ViewModelModule.class)
public abstract class AddLocalMusicModule {

    @ActivityScope
    @Binds
    @NonNull
    public abstract Fragment provideAddLocalMusicFragment(@NonNull AddLocalMusicFragment fragment);


    @ActivityScope
    @Binds
    @NonNull
    public abstract AddLocalMusicContract.Presenter provideAddLocalMusicPresenter(@NonNull AddLocalMusicPresenter presenter);

    /**
     * The map entry is keyed by AddLocalMusicViewModel.class, so a lookup by that class returns
     * this view model.
     */
    @IntoMap
    @ActivityScope
    @ViewModelKey(AddLocalMusicViewModel.class)
    @Binds
    @NonNull
    public abstract ViewModel provideAddLocalMusicViewModel(@NonNull AddLocalMusicViewModel viewModel);
}
