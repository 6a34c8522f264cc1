/*
 * Fills in the dependencies of a SelectFLACFragment that already exists. The providers are kept
 * from construction, and each injectMembers call takes one value from each. The view model factory
 * is handed to FragmentInjection first, then the presenter is written into the fragment.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.createplaylist.selectmusic.flac;

import unnamed.FragmentInjection;
import unnamed.MultiViewModelFactory;
import javax.inject.Provider;
import dagger.MembersInjector;

public final class SelectFlacFragmentMembersInjector implements MembersInjector<SelectFLACFragment> {
  public final Provider<MultiViewModelFactory> viewModelFactory;

  public final Provider<SelectFlacContract.Presenter> presenterProvider;

  public SelectFlacFragmentMembersInjector(Provider<MultiViewModelFactory> viewModelFactory,
      Provider<SelectFlacContract.Presenter> presenterProvider) {
    this.viewModelFactory = viewModelFactory;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectFLACFragment> create(
      Provider<MultiViewModelFactory> viewModelFactory,
      Provider<SelectFlacContract.Presenter> presenterProvider) {
    return new SelectFlacFragmentMembersInjector(viewModelFactory, presenterProvider);
  }

  public static void injectPresenter(SelectFLACFragment instance, SelectFlacContract.Presenter presenter) {
    // This writes the field directly, so the fragment's presenter field cannot be private. Being
    // static, it can also set a presenter without any providers.
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(SelectFLACFragment instance) {
    FragmentInjection.injectViewModelFactory(instance, viewModelFactory.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
