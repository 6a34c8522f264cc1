/*
 * Declares the Dagger bindings for the StreamArtistFragment scope. The fragment itself is exposed
 * as a plain Fragment, and StreamArtistChildFragment gets an injector built with
 * StreamArtistChildFragmentModule. StreamArtistViewModel is placed in the ViewModel map under its
 * own class key, and FragmentModule's bindings are pulled in as well.
 */
package com.lanretix.android.UtaPass.stream.artist;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.ChildFragmentScope;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.android.ContributesAndroidInjector;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

@dagger.Module(
    includes = {FragmentModule.class}
)
public abstract class StreamArtistFragmentModule {
   @FragmentScope
   @Binds
   @NotNull
   public abstract Fragment streamArtistFragment(@NotNull StreamArtistFragment fragment);

   @ContributesAndroidInjector(
      modules = {StreamArtistChildFragmentModule.class}
   )
   @ChildFragmentScope
   @NotNull
   public abstract StreamArtistChildFragment contributeStreamArtistChildFragment();

   @FragmentScope
   @Binds
   @IntoMap
   @ViewModelKey(StreamArtistViewModel.class)
   @NotNull
   public abstract ViewModel provideStreamArtistViewModel(@NotNull StreamArtistViewModel viewModel);
}
