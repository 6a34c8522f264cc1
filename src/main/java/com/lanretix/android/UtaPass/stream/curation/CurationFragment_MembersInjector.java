/*
 * Fills the viewModelFactory field of a CurationFragment for Dagger's MembersInjector contract,
 * taking the ViewModelFactory from a provider on each injectMembers call.
 */
package com.lanretix.android.UtaPass.stream.curation;

import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CurationFragment_MembersInjector implements MembersInjector<CurationFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CurationFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(CurationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<CurationFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CurationFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(CurationFragment instance,
      ViewModelFactory viewModelFactory) {
    // A direct field write, so the field cannot be private; it replaces any earlier value and
    // stores null without checking.
    instance.viewModelFactory = viewModelFactory;
  }
}
