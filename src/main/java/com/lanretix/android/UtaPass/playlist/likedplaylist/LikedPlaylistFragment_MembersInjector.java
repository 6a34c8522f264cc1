/*
 * Fills the presenter and view-model factory fields of a LikedPlaylistFragment from providers held
 * since construction. injectMembers pulls a value from each provider on every call and assigns it
 * directly, so the fields must be visible in this package and the fragment must already exist.
 */
package com.lanretix.android.UtaPass.playlist.likedplaylist;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedPlaylistFragment_MembersInjector implements MembersInjector<LikedPlaylistFragment> {
  private final Provider<LikedPlaylistContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LikedPlaylistFragment_MembersInjector(
      Provider<LikedPlaylistContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikedPlaylistFragment> create(
      Provider<LikedPlaylistContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LikedPlaylistFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LikedPlaylistFragment instance) {
    // The presenter is set before the factory; neither setter checks for null, so a provider
    // returning null leaves that field null.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so a caller holding a presenter but no provider can set the field directly.
   */
  public static void injectPresenter(LikedPlaylistFragment instance,
      LikedPlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LikedPlaylistFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
