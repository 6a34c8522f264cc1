/*
 * Fills in the two injected fields of a PurchasedMusicFragment: the ViewModelFactory and the
 * presenter. injectMembers pulls one value from each provider and passes it to a static setter.
 * Those setters write the fields directly, so the fields must stay visible within this package.
 * The setters can also be called on their own to set a single field with a value that is already
 * built.
 */
package com.lanretix.android.UtaPass.library.purchasedmusic;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchasedMusicFragment_MembersInjector implements MembersInjector<PurchasedMusicFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PurchasedMusicPresenter> purchasedMusicPresenterProvider;

  public PurchasedMusicFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PurchasedMusicPresenter> purchasedMusicPresenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.purchasedMusicPresenterProvider = purchasedMusicPresenterProvider;
  }

  public static MembersInjector<PurchasedMusicFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PurchasedMusicPresenter> purchasedMusicPresenterProvider) {
    return new PurchasedMusicFragment_MembersInjector(viewModelFactoryProvider, purchasedMusicPresenterProvider);
  }

  @Override
  public void injectMembers(PurchasedMusicFragment instance) {
    // The view-model factory is assigned before the presenter. Every injectMembers call asks both
    // providers again, so each call gets new instances unless a provider caches them.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPurchasedMusicPresenter(instance, purchasedMusicPresenterProvider.get());
  }

  public static void injectViewModelFactory(PurchasedMusicFragment instance,
      ViewModelFactory viewModelFactory) {
    // Overwrites any earlier value, so injecting twice replaces the first factory.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPurchasedMusicPresenter(PurchasedMusicFragment instance,
      PurchasedMusicPresenter purchasedMusicPresenter) {
    // Overwrites any earlier value, like the setter above.
    instance.purchasedMusicPresenter = purchasedMusicPresenter;
  }
}
