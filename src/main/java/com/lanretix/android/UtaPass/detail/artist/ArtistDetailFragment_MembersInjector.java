/*
 * Fills an ArtistDetailFragment's presenter and view-model factory fields. injectMembers resolves
 * both providers eagerly, presenter first, and the static setters each assign one field.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistDetailFragment_MembersInjector implements MembersInjector<ArtistDetailFragment> {
  private final Provider<ArtistDetailPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ArtistDetailFragment_MembersInjector(Provider<ArtistDetailPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ArtistDetailFragment> create(
      Provider<ArtistDetailPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArtistDetailFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArtistDetailFragment instance) {
    // Each injection calls get() again. Injecting the same fragment twice may therefore replace
    // its presenter with another instance, depending on how the binding is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(ArtistDetailFragment instance,
      ArtistDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(ArtistDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
