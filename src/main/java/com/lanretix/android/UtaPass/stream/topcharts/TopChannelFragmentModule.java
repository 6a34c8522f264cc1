/*
 * Declares the Dagger bindings for the top channel child-fragment scope and also pulls in
 * ChildFragmentModule's bindings. The fragment is exposed as a plain Fragment, the presenter
 * contract is backed by TopChannelPresenter, and TopChartsPlaylistViewModel is added to the
 * ViewModel map.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(includes = ChildFragmentModule.class)
public abstract class TopChannelFragmentModule {
    /**
     * Scoped to ChildFragmentScope, so within one subcomponent every request for Fragment yields
     * this same fragment.
     */
    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract Fragment provideTopChannelFragment(@NotNull TopChannelFragment fragment);

    @ChildFragmentScope
    @Binds
    @NotNull
    public abstract TopChannelContract.Presenter provideTopChannelPresenter(@NotNull TopChannelPresenter topChannelPresenter);

    @ChildFragmentScope
    @ViewModelKey(TopChartsPlaylistViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideTopChartsPlaylistViewModel(@NotNull TopChartsPlaylistViewModel viewModel);
}
