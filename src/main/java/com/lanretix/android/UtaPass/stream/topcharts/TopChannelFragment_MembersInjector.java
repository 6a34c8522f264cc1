/*
 * Fills the viewModelFactory and presenter fields of an already created TopChannelFragment for
 * Dagger. injectMembers pulls one value from each stored provider and assigns it through the
 * static inject methods. Those methods write the fields directly, so both fields must stay
 * accessible from this package.
 */
package com.lanretix.android.UtaPass.stream.topcharts;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopChannelFragment_MembersInjector implements MembersInjector<TopChannelFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<TopChannelPresenter> presenterProvider;

  public TopChannelFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TopChannelPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TopChannelFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<TopChannelPresenter> presenterProvider) {
    return new TopChannelFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

  /**
   * A plain assignment with no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(TopChannelFragment instance, TopChannelPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(TopChannelFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Sets the view model factory before the presenter. Each call asks both providers again, so
   * injecting the same fragment twice may replace the fields with new objects, depending on how
   * the bindings are scoped.
   */
  @Override
  public void injectMembers(TopChannelFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
