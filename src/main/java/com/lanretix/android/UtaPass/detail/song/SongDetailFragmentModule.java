/*
 * Dagger module for the song detail fragment. It binds the presenter contract, the Fragment type
 * and a ViewModel map entry, and it includes FragmentModule.
 */
package com.lanretix.android.UtaPass.detail.song;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = {FragmentModule.class})
public abstract class SongDetailFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract SongDetailContract.Presenter provideSongDetailPresenter(@NotNull SongDetailPresenter presenter);

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull SongDetailFragment fragment);

    // @IntoMap with @ViewModelKey adds SongDetailViewModel to a map of ViewModels keyed by class
    // instead of making it a lone ViewModel binding, so several modules can each contribute an
    // entry.
    @Binds
    @IntoMap
    @ViewModelKey(SongDetailViewModel.class)
    @FragmentScope
    @NotNull
    public abstract ViewModel provideSongDetailViewModel(@NotNull SongDetailViewModel viewModel);
}
