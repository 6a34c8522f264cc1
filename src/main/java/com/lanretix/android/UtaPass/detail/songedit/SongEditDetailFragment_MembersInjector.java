/*
 * Fills the presenter and viewModelFactory fields of a SongEditDetailFragment from two providers.
 * Dagger builds it through create and calls injectMembers, which asks each provider for a value at
 * that moment and hands it to the static inject methods. Those static methods can also be called
 * alone to set one field.
 */
package com.lanretix.android.UtaPass.detail.songedit;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongEditDetailFragment_MembersInjector implements MembersInjector<SongEditDetailFragment> {
  private final Provider<SongEditDetailPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SongEditDetailFragment_MembersInjector(Provider<SongEditDetailPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SongEditDetailFragment> create(
      Provider<SongEditDetailPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SongEditDetailFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SongEditDetailFragment instance) {
    // The presenter is set before the view model factory, and each call to injectMembers pulls
    // values from the providers again, so whether instances are reused depends on the providers'
    // scoping.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(SongEditDetailFragment instance,
      SongEditDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SongEditDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
