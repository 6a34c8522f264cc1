/*
 * Fills in the dependencies of a SelectSongFragment that is already created. The providers are
 * kept from construction, and each injectMembers call takes one value from each. The view model
 * factory goes to FragmentInjection first, and then the presenter is assigned to the fragment.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.song;

import unnamed.FragmentInjection;
import unnamed.MultiViewModelFactory;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SelectSongFragmentMembersInjector implements MembersInjector<SelectSongFragment> {
  public final Provider<MultiViewModelFactory> viewModelFactory;

  public final Provider<SelectSongContract.Presenter> presenterProvider;

  public SelectSongFragmentMembersInjector(Provider<MultiViewModelFactory> viewModelFactory,
                                           Provider<SelectSongContract.Presenter> presenterProvider) {
    this.viewModelFactory = viewModelFactory;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectSongFragment> create(
          Provider<MultiViewModelFactory> viewModelFactory,
          Provider<SelectSongContract.Presenter> presenterProvider) {
    return new SelectSongFragmentMembersInjector(viewModelFactory, presenterProvider);
  }

  public static void injectPresenter(SelectSongFragment instance, SelectSongContract.Presenter presenter) {
    // A plain field write, so the fragment's presenter field cannot be private. Being static, this
    // can set a presenter with no providers involved.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SelectSongFragment instance) {
    FragmentInjection.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
