/*
 * Fills a LikedArtistsFragment's presenter and view-model factory fields from two providers. The
 * constructor, or create, only stores the providers. injectMembers then resolves each provider and
 * writes the results straight into the fragment's fields through the static setters, which can
 * also be called on their own.
 */
package com.lanretix.android.UtaPass.library.likedsongs.artists;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedArtistsFragment_MembersInjector implements MembersInjector<LikedArtistsFragment> {
  private final Provider<LikedArtistsPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LikedArtistsFragment_MembersInjector(Provider<LikedArtistsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikedArtistsFragment> create(
      Provider<LikedArtistsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LikedArtistsFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LikedArtistsFragment instance) {
    // Presenter first, then factory. Each get() runs on every injection, so injecting again may
    // hand over new objects unless the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(LikedArtistsFragment instance,
      LikedArtistsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LikedArtistsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
