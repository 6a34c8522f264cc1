/*
 * Binds the concrete fragment, presenter and view model of the my-stream-playlist screen to the
 * abstract types other bindings request, and pulls in the shared child-fragment and view-model
 * modules.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.ChildFragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

@Module(includes =
        {
                ChildFragmentModule.class,
                ViewModelModule.class
        })
public abstract class MyStreamPlaylistChildFragmentModule {

    // Scoped, so within one child-fragment graph every request for Fragment gets this same
    // fragment.
    @ChildFragmentScope
    @Binds
    public abstract Fragment fragment(MyStreamPlaylistFragment fragment);

    @ChildFragmentScope
    @Binds
    public abstract MyStreamPlaylistContract.Presenter provideMyStreamPlaylistPresenter(MyStreamPlaylistPresenter presenter);

    // Adds the view model to the ViewModel map under its own class as key.
    @ChildFragmentScope
    @Binds
    @IntoMap
    @ViewModelKey(MyStreamPlaylistViewModel.class)
    public abstract ViewModel provideMyStreamPlaylistViewModel(MyStreamPlaylistViewModel viewModel);
}
