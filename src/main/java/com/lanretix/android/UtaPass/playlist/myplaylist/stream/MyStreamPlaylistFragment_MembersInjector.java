/*
 * Fills the presenter, play-behaviour helper and view-model factory fields of a my-stream-playlist
 * fragment from three providers. injectMembers asks each provider for a value and hands it to a
 * static setter, and each static setter can also be called alone to set a single field.
 */
package com.lanretix.android.UtaPass.playlist.myplaylist.stream;

import com.lanretix.android.UtaPass.common.behavior.play.PlayBehavior;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyStreamPlaylistFragment_MembersInjector implements MembersInjector<MyStreamPlaylistFragment> {
  private final Provider<MyStreamPlaylistContract.Presenter> presenterProvider;

  private final Provider<PlayBehavior> playBehaviorHelperProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyStreamPlaylistFragment_MembersInjector(Provider<MyStreamPlaylistContract.Presenter> presenterProvider,
      Provider<PlayBehavior> playBehaviorHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.playBehaviorHelperProvider = playBehaviorHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyStreamPlaylistFragment> create(
      Provider<MyStreamPlaylistContract.Presenter> presenterProvider,
      Provider<PlayBehavior> playBehaviorHelperProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyStreamPlaylistFragment_MembersInjector(presenterProvider, playBehaviorHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Each call asks all three providers again, so whether a fragment injected twice gets the same
   * objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(MyStreamPlaylistFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectPlayBehaviorHelper(instance, playBehaviorHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter, like the other two targets, cannot be private in the
   * fragment; no null check is made on the value.
   */
  public static void injectPresenter(MyStreamPlaylistFragment instance,
      MyStreamPlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPlayBehaviorHelper(MyStreamPlaylistFragment instance,
      PlayBehavior playBehaviorHelper) {
    instance.playBehaviorHelper = playBehaviorHelper;
  }

  public static void injectViewModelFactory(MyStreamPlaylistFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
