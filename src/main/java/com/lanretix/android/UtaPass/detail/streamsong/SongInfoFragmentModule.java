/*
 * Tells the dependency graph what to hand out inside a SongInfoFragment component. The fragment
 * itself is supplied wherever a Fragment is requested. SongInfoPresenter is supplied for the
 * contract's Presenter. SongInfoViewModel is added to a map of ViewModel bindings. The bindings
 * from FragmentModule are pulled in as well.
 */
package com.lanretix.android.UtaPass.detail.streamsong;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = FragmentModule.class)
public abstract class SongInfoFragmentModule {

    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull SongInfoFragment fragment);

    /**
     * FragmentScope keeps one presenter per fragment component, so every request inside that
     * component gets the same SongInfoPresenter.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract SongInfoContract.Presenter provideSongInfoPresenter(@NotNull SongInfoPresenter presenter);

    /**
     * Instead of being exposed as a plain ViewModel, the view model becomes an entry keyed by
     * SongInfoViewModel.class in a multibound Map of ViewModel bindings, which is looked up by
     * class.
     */
    @FragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(SongInfoViewModel.class)
    @NotNull
    public abstract ViewModel provideSongInfoViewModel(@NotNull SongInfoViewModel viewModel);
}
