/*
 * Dagger bindings for the purchased-music screen, all in fragment scope and built on top of
 * FragmentModule. They publish the view model into the ViewModel map, expose the presenter under
 * its contract interface, and expose the fragment as a plain Fragment.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.lanretix.android.UtaPass.di.module.base.FragmentModule;
import com.lanretix.android.UtaPass.di.scope.FragmentScope;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelKey;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;

import org.jetbrains.annotations.NotNull;

/**
 * Fragment Module
 */

@Module (
    includes = FragmentModule.class
)
public abstract class PurchasedMusicFragmentModule {

  // Adds an entry to the multibound ViewModel map, keyed by the PurchasedMusicViewModel class, so
  // a map-based factory can look it up by class.
  @FragmentScope
  @ViewModelKey(PurchasedMusicViewModel.class)
  @Binds
  @IntoMap
  @NotNull
  public abstract ViewModel viewModel(@NotNull PurchasedMusicViewModel liveEventCollectViewModel);

  // Code that asks for the contract Presenter receives the PurchasedMusicPresenter binding.
  @FragmentScope
  @Binds
  @NotNull
  public abstract PurchasedMusicContract.Presenter providePurchasedMusicPresenter(@NotNull PurchasedMusicPresenter presenter);

  // Lets fragment-scoped bindings that need a Fragment receive this screen's fragment.
  @FragmentScope
  @Binds
  @NotNull
  public abstract Fragment fragment(@NotNull PurchasedMusicFragment fragment);

}
