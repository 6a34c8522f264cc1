/*
 * Fills a LikedAlbumsFragment's presenter and view-model factory fields from two providers. The
 * constructor, or create, only stores the providers. injectMembers then resolves each provider and
 * writes the results straight into the fragment's fields through the static setters, which can
 * also be called on their own.
 */
package com.lanretix.android.UtaPass.library.likedsongs.albums;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedAlbumsFragment_MembersInjector implements MembersInjector<LikedAlbumsFragment> {
  private final Provider<LikedAlbumsPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LikedAlbumsFragment_MembersInjector(Provider<LikedAlbumsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LikedAlbumsFragment> create(
      Provider<LikedAlbumsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LikedAlbumsFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LikedAlbumsFragment instance) {
    // Presenter first, then factory. Each get() runs on every injection, so injecting again may
    // hand over new objects unless the providers are scoped.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(LikedAlbumsFragment instance,
      LikedAlbumsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LikedAlbumsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
