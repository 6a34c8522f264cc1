/*
 * This Dagger module serves the child fragment's scope. It binds the concrete presenter, fragment
 * and view model to the abstract types that other classes request, and it also pulls in the
 * bindings of ChildFragmentModule. The presenter and fragment bindings carry ChildFragmentScope,
 * so one instance of each is shared within a scoped component.
 */
package com.lanretix.android.UtaPass.stream.artist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@Module(includes = ChildFragmentModule.class)
public abstract class StreamArtistChildFragmentModule {
    @Binds
    @ChildFragmentScope
    public abstract StreamArtistChildContract.Presenter provideStreamArtistChildPresenter(
            @NotNull StreamArtistChildPresenter streamArtistChildPresenter
    );

    @Binds
    @ChildFragmentScope
    public abstract Fragment provideStreamArtistChildFragment(
            @NotNull StreamArtistChildFragment streamArtistChildFragment
    );

    /**
     * Instead of a plain ViewModel binding, this adds an entry keyed by
     * StreamArtistChildViewModel.class to the ViewModel map multibinding.
     */
    @Binds
    @ChildFragmentScope
    @ViewModelKey(StreamArtistChildViewModel.class)
    @IntoMap
    public abstract ViewModel provideStreamArtistChildViewModel(
            @NotNull StreamArtistChildViewModel streamArtistChildViewModel
    );
}
