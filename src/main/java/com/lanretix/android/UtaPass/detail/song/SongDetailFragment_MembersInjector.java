/*
 * Sets a SongDetailFragment's presenter and ViewModelFactory fields by direct assignment from
 * Dagger providers. On each call, injectMembers resolves the presenter first and the factory
 * second.
 */
package com.lanretix.android.UtaPass.detail.song;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SongDetailFragment_MembersInjector implements MembersInjector<SongDetailFragment> {
  /**
   * Providers are held instead of values, so each injectMembers call resolves them again.
   */
  private final Provider<SongDetailPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SongDetailFragment_MembersInjector(Provider<SongDetailPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SongDetailFragment> create(
      Provider<SongDetailPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SongDetailFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SongDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // No ViewModel is injected here; only the factory reaches the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These static setters write package-visible fields directly and can be called alone to set a
   * single member.
   */
  public static void injectPresenter(SongDetailFragment instance, SongDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SongDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
