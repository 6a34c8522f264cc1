/*
 * Declares child-fragment-scoped bindings for the top-grossing screen, adding to those in
 * ChildFragmentModule. The presenter interface and Fragment map to their concrete types, and
 * TopChartsPlaylistViewModel is added to the ViewModel map under its own class key.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = {ChildFragmentModule.class})
public abstract class TopGrossingFragmentModule {

    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract TopGrossingContract.Presenter provideTopGrossingPresenter(@NotNull TopGrossingPresenter topGrossingPresenter);

    @Binds
    @ChildFragmentScope
    @NotNull
    public abstract Fragment provideTopGrossingFragment(@NotNull TopGrossingFragment playlistFragment);

    // IntoMap with ViewModelKey puts this entry into the ViewModel multibinding map, and a second
    // binding with the same key in one component is rejected as a duplicate key.
    @Binds
    @IntoMap
    @ChildFragmentScope
    @ViewModelKey(TopChartsPlaylistViewModel.class)
    @NotNull
    public abstract ViewModel provideTopChartsPlaylistViewModel(@NotNull TopChartsPlaylistViewModel viewModel);
}
