/*
 * Binds the history song screen's fragment, presenter and view model to the general types other
 * code asks for, and pulls in FragmentModule's bindings.
 */
package com.lanretix.android.UtaPass.library.playhistory.track;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = FragmentModule.class)
public abstract class HistorySongFragmentModule {
    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull HistorySongFragment fragment);

    @Binds
    @FragmentScope
    @NotNull
    public abstract HistorySongContract.Presenter provideHistorySongPresenter(@NotNull HistorySongPresenter presenter);

    /**
     * Adds an entry keyed by HistorySongViewModel's class to a multibound ViewModel map, instead
     * of binding ViewModel itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(HistorySongViewModel.class)
    @FragmentScope
    @NotNull
    public abstract ViewModel provideHistorySongViewModel(@NotNull HistorySongViewModel viewModel);

}
