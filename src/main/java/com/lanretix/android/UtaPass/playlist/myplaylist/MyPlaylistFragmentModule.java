/*
 * Wires the my-playlist fragment in fragment scope and declares injectors for its two child
 * fragments, the local and the stream playlist. The fragment, presenter and view model bindings
 * live in fragment scope. Each child gets its own child-fragment-scoped subcomponent built from
 * its own module, so a child can reach the parent's bindings but the parent cannot reach a
 * child's.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelModule;
import com.lanretix.android.UtaPass.playlist.myplaylist.local.MyLocalPlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.playlist.myplaylist.local.MyLocalPlaylistFragment;
import com.lanretix.android.UtaPass.playlist.myplaylist.stream.MyStreamPlaylistChildFragmentModule;
import com.lanretix.android.UtaPass.playlist.myplaylist.stream.MyStreamPlaylistFragment;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Module(includes = {FragmentModule.class, ViewModelModule.class})
public abstract class MyPlaylistFragmentModule {
    @Binds
    @FragmentScope
    @NotNull
    public abstract Fragment fragment(@NotNull MyPlaylistFragment fragment);

    // Maps MyPlaylistPresenter to the contract interface, so the fragment's presenter field
    // receives the concrete presenter.
    @Binds
    @FragmentScope
    @NotNull
    public abstract MyPlaylistContract.Presenter provideMyPlaylistPresenter(@Nullable MyPlaylistPresenter presenter);

    @Binds
    @ViewModelKey(MyPlaylistViewModel.class)
    @IntoMap
    @FragmentScope
    @NotNull
    public abstract ViewModel provideMyPlaylistViewModel(@NotNull MyPlaylistViewModel myPlaylistViewModel);

    // Produces an injector subcomponent for MyLocalPlaylistFragment that uses
    // MyLocalPlaylistChildFragmentModule; the abstract method only carries the annotations that
    // drive that setup.
    @ContributesAndroidInjector(modules = {
            MyLocalPlaylistChildFragmentModule.class
    })
    @ChildFragmentScope
    @NotNull
    public abstract MyLocalPlaylistFragment contributeMyLocalPlaylistFragmentInjector();

    // Same arrangement for MyStreamPlaylistFragment, with its own module and its own child-scope
    // instance.
    @ContributesAndroidInjector(modules = {
            MyStreamPlaylistChildFragmentModule.class
    })
    @ChildFragmentScope
    @NotNull
    public abstract MyStreamPlaylistFragment contributeMyStreamPlaylistFragmentInjector();
}
