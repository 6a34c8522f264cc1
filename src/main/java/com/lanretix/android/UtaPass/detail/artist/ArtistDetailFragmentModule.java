/*
 * Dagger module for the artist detail fragment scope that also includes FragmentModule. It binds
 * the fragment as Fragment and ArtistDetailPresenter as the contract's Presenter. It also adds
 * ArtistDetailViewModel to the ViewModel map under its own class.
 */
package com.lanretix.android.UtaPass.detail.artist;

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
public abstract class ArtistDetailFragmentModule {


    @FragmentScope
    @ViewModelKey(ArtistDetailViewModel.class)
    @Binds
    @IntoMap
    @NotNull
    public abstract ViewModel provideArtistDetailViewModel(@NotNull ArtistDetailViewModel viewModel);

    /**
     * Lets anything in this scope that asks for a plain Fragment receive this
     * ArtistDetailFragment.
     */
    @FragmentScope
    @Binds
    @NotNull
    public abstract Fragment fragment(@NotNull ArtistDetailFragment fragment);

    @FragmentScope
    @Binds
    @NotNull
    public abstract ArtistDetailContract.Presenter bindArtistDetailPresenter(
            @NotNull ArtistDetailPresenter presenter);
}
