/*
 * Fills in the dependencies of a SelectPlaylistFragment that already exists. Both providers are
 * kept from construction, and each injectMembers call takes one value from each. The view model
 * factory is passed to FragmentInjection first, then the presenter is written into the fragment.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.playlist;

import unnamed.FragmentInjection;
import unnamed.MultiViewModelFactory;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SelectPlaylistFragmentMembersInjector implements MembersInjector<SelectPlaylistFragment> {
  public final Provider<MultiViewModelFactory> viewModelFactory;

  public final Provider<SelectPlaylistContract.Presenter> presenterProvider;

  public SelectPlaylistFragmentMembersInjector(Provider<MultiViewModelFactory> viewModelFactory,
                                               Provider<SelectPlaylistContract.Presenter> presenterProvider) {
    this.viewModelFactory = viewModelFactory;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectPlaylistFragment> create(
          Provider<MultiViewModelFactory> viewModelFactory,
          Provider<SelectPlaylistContract.Presenter> presenterProvider) {
    return new SelectPlaylistFragmentMembersInjector(viewModelFactory, presenterProvider);
  }

  public static void injectPresenter(SelectPlaylistFragment instance, SelectPlaylistContract.Presenter presenter) {
    // This assigns the fragment's presenter field directly, so that field must be visible within
    // this package. Because the method is static, it can set a presenter without the providers.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SelectPlaylistFragment instance) {
    FragmentInjection.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
