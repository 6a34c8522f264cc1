/*
 * Fills the presenter and viewModelFactory fields of a PromoFragment for Dagger. injectMembers
 * takes one value from each provider and assigns it through the static helpers. Those helpers
 * write the fields directly, so the fields must be visible from this package.
 */
package com.lanretix.android.UtaPass.stream.promo;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoFragment_MembersInjector implements MembersInjector<PromoFragment> {
  private final Provider<PromoPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PromoFragment_MembersInjector(Provider<PromoPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PromoFragment> create(
      Provider<PromoPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PromoFragment_MembersInjector(presenterProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PromoFragment instance) {
    // The presenter is set before the view model factory. Each injectMembers call asks the
    // providers again and overwrites whatever the fields held.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(PromoFragment instance, PromoPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(PromoFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
