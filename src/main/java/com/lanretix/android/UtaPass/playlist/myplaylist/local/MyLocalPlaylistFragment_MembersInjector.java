/*
 * Fills the viewModelFactory and presenter fields of a MyLocalPlaylistFragment from two providers.
 * injectMembers fetches both values and assigns them through the static inject helpers.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.local;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyLocalPlaylistFragment_MembersInjector implements MembersInjector<MyLocalPlaylistFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<MyLocalPlaylistContract.Presenter> presenterProvider;

  public MyLocalPlaylistFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyLocalPlaylistContract.Presenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyLocalPlaylistFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<MyLocalPlaylistContract.Presenter> presenterProvider) {
    return new MyLocalPlaylistFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

  /**
   * Assigns the view-model factory before the presenter and pulls a fresh value from each provider
   * on every call, so calling it twice on one fragment overwrites both fields.
   */
  @Override
  public void injectMembers(MyLocalPlaylistFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay visible within this package; making
   * it private would stop this assignment from compiling.
   */
  public static void injectViewModelFactory(MyLocalPlaylistFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(MyLocalPlaylistFragment instance,
      MyLocalPlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
