/*
 * Sets the presenter field of an AllRadioFragment from a provider of the
 * AllRadioContract.Presenter interface. The fragment depends only on the contract, and the binding
 * decides which implementation it receives.
 */
package com.lanretix.android.UtaPass.radio.allradio;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllRadioFragment_MembersInjector implements MembersInjector<AllRadioFragment> {
  private final Provider<AllRadioContract.Presenter> presenterProvider;

  public AllRadioFragment_MembersInjector(
      Provider<AllRadioContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AllRadioFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static MembersInjector<AllRadioFragment> create(
      Provider<AllRadioContract.Presenter> presenterProvider) {
    return new AllRadioFragment_MembersInjector(presenterProvider);
  }

  /**
   * Writes the field directly, so AllRadioFragment.presenter must not be private.
   */
  public static void injectPresenter(AllRadioFragment instance,
      AllRadioContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
