/*
 * Sets the presenter unit on an already-built StreamTrialListenViewUnit through BaseViewUnit's
 * injector, with a fresh provider call on each injection.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamTrialListenViewUnit_MembersInjector implements MembersInjector<StreamTrialListenViewUnit> {
  private final Provider<StreamTrialListenPresenterUnit> presenterUnitProvider;

  public StreamTrialListenViewUnit_MembersInjector(
      Provider<StreamTrialListenPresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  @Override
  public void injectMembers(StreamTrialListenViewUnit instance) {
    // Each call asks the provider again, so whether units share a presenter depends on how that
    // provider is scoped.
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
  }

  public static MembersInjector<StreamTrialListenViewUnit> create(
      Provider<StreamTrialListenPresenterUnit> presenterUnitProvider) {
    return new StreamTrialListenViewUnit_MembersInjector(presenterUnitProvider);
  }
}
