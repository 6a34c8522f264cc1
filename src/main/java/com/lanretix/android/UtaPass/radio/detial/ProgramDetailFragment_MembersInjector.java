/*
 * Injects the program-detail screen's presenter into a fragment for Dagger. injectMembers draws
 * one presenter from the provider on each call and hands it to injectPresenter, which writes the
 * fragment's presenter field directly; the static method also lets that assignment be done with a
 * presenter already in hand.
 */
package com.lanretix.android.UtaPass.radio.detial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramDetailFragment_MembersInjector implements MembersInjector<ProgramDetailFragment> {
  private final Provider<ProgramDetailContract.Presenter> presenterProvider;

  public ProgramDetailFragment_MembersInjector(
      Provider<ProgramDetailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ProgramDetailFragment> create(
      Provider<ProgramDetailContract.Presenter> presenterProvider) {
    return new ProgramDetailFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProgramDetailFragment instance) {
    // Whether each call yields a new presenter or a shared one depends on the scope of the
    // provider's binding.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ProgramDetailFragment instance,
      ProgramDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
