/*
 * Fills the two injected fields of AddLocalMusicFragment from providers given at construction.
 * injectMembers asks each provider for a value on every call, first the view-model factory and
 * then the presenter, and passes them to the static helpers, which assign the fields directly. The
 * helpers can also be called on their own to set a single field.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.addmusic.local;

import dagger.MembersInjector;
import unnamed.MultiViewModelFactory;
import javax.inject.Provider;

public final class AddLocalMusicFragmentMembersInjector implements MembersInjector<AddLocalMusicFragment> {
  public final Provider<MultiViewModelFactory> viewModelFactoryProvider;

  public final Provider<AddLocalMusicContract.Presenter> presenterProvider;

  public AddLocalMusicFragmentMembersInjector(
      Provider<MultiViewModelFactory> viewModelFactoryProvider,
      Provider<AddLocalMusicContract.Presenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddLocalMusicFragment> create(
      Provider<MultiViewModelFactory> viewModelFactoryProvider,
      Provider<AddLocalMusicContract.Presenter> presenterProvider) {
    return new AddLocalMusicFragmentMembersInjector(viewModelFactoryProvider, presenterProvider);
  }

  public static void injectPresenter(AddLocalMusicFragment instance,
      AddLocalMusicContract.Presenter presenter) {
    // Plain field assignment, so the fragment's presenter field must be visible from this package.
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(AddLocalMusicFragment instance,
      MultiViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(AddLocalMusicFragment instance) {
    // Each get() asks the provider anew; whether that yields a shared instance depends on the
    // provider's binding.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
