/*
 * Fills the two injected fields of a ThisWeekFragment. injectMembers pulls one value from each
 * provider and writes it straight into the fragment's fields, which the fragment must leave
 * non-private for this to compile. The static helpers let a single field be set on its own.
 */
package com.lanretix.android.UtaPass.stream.whatsnew;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThisWeekFragment_MembersInjector implements MembersInjector<ThisWeekFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ThisWeekPresenter> presenterProvider;

  public ThisWeekFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ThisWeekPresenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ThisWeekFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ThisWeekPresenter> presenterProvider) {
    return new ThisWeekFragment_MembersInjector(viewModelFactoryProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ThisWeekFragment instance) {
    // Each call asks the providers again, so scoping decides whether the fragment gets a shared or
    // a new factory and presenter.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignments with no null check; a null presenter is stored as given.
   */
  public static void injectPresenter(ThisWeekFragment instance, ThisWeekPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(ThisWeekFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
