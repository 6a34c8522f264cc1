/*
 * Maps this screen's implementations to the types that injection asks for. The presenter is
 * exposed as SelectFlacContract.Presenter and the fragment as Fragment, and the view model is
 * added to a map of ViewModel keyed by its class.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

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
 * Including ViewModelModule installs its bindings wherever this module is installed.
 */
@Module(includes = {ViewModelModule.class})
public abstract class SelectFlacModule {

    @Binds
    @FragmentScope
    @NotNull
    public abstract SelectFlacContract.Presenter bindPresenter(@NotNull SelectFLACPresenter selectSongPresenter);

    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment bindFragment(@NotNull SelectFLACFragment selectSongFragment);

    @Binds
    @IntoMap
    @FragmentScope
    @ViewModelKey(SelectFLACViewModel.class)
    @NotNull
    public abstract ViewModel bindViewModel(@NotNull SelectFLACViewModel viewModel);
}
