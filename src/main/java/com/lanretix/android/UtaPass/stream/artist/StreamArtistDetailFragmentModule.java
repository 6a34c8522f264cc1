/*
 * This Dagger module serves the detail fragment's scope. It binds StreamArtistDetailFragment as
 * the Fragment, StreamArtistDetailPresenter as the contract's Presenter, and adds
 * StreamArtistDetailViewModel to the ViewModel map. It also brings in every binding from
 * FragmentModule. The first two bindings are FragmentScope, so one instance of each is reused
 * within a scoped component.
 */
package com.lanretix.android.UtaPass.stream.artist;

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
public abstract class StreamArtistDetailFragmentModule {
    @Binds
    @FragmentScope
    public abstract Fragment streamArtistDetailFragment(
            @NotNull StreamArtistDetailFragment streamArtistDetailFragment
    );

    @Binds
    @FragmentScope
    public abstract StreamArtistDetailContract.Presenter provideStreamArtistDetailPresenter(
            @NotNull StreamArtistDetailPresenter streamArtistDetailPresenter
    );

    /**
     * Rather than binding ViewModel directly, this adds an entry keyed by
     * StreamArtistDetailViewModel.class to the ViewModel map multibinding.
     */
    @Binds
    @FragmentScope
    @ViewModelKey(StreamArtistDetailViewModel.class)
    @IntoMap
    public abstract ViewModel provideStreamArtistDetailViewModel(
            @NotNull StreamArtistDetailViewModel streamArtistDetailViewModel
    );
}
