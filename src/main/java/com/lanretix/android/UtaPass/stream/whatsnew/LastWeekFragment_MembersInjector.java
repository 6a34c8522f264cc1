/*
 * Fills the two injected fields of a LastWeekFragment. injectMembers pulls one value from each
 * provider and writes it straight into the fragment's fields, which the fragment must leave
 * non-private for this to compile. The static helpers let a single field be set on its own.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LastWeekFragment_MembersInjector implements MembersInjector<LastWeekFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LastWeekPresenter> presenterProvider;

  public LastWeekFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LastWeekPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LastWeekFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LastWeekPresenter> presenterProvider) {
    return new LastWeekFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LastWeekFragment instance) {
    // Each call asks the providers again, so scoping decides whether the fragment gets a shared or
    // a new factory and presenter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignments with no null check; a null presenter is stored as given.
   */
  public static void injectPresenter(LastWeekFragment instance, LastWeekPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(LastWeekFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
