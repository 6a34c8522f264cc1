/*
 * Dagger module for the artist ranking list screen that also pulls in FragmentModule's bindings.
 * It binds the fragment as the general Fragment type and the concrete presenter as the contract's
 * Presenter. It also adds the view model to the ViewModel map under its class key. All three
 * bindings are FragmentScope.
 */
package com.lanretix.android.UtaPass.stream.artist.ranking;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(
        includes = FragmentModule.class
)
public abstract class ArtistRankingListModule {
    @Binds
    @NotNull
    @FragmentScope
    public abstract Fragment popularArtistListFragment(@NotNull ArtistRankingListFragment fragment);

    @Binds
    @NotNull
    @FragmentScope
    public abstract ArtistRankingListContract.Presenter provideArtistRankingListPresenter(
            @NotNull ArtistRankingListPresenter presenter);

    /**
     * IntoMap with ViewModelKey puts this entry under the key ArtistRankingListViewModel.class.
     * Dagger rejects a second entry with the same key in the same map.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArtistRankingListViewModel.class)
    @NotNull
    @FragmentScope
    public abstract ViewModel provideArtistRankingListViewModel(
            @NotNull ArtistRankingListViewModel viewModel);
}
