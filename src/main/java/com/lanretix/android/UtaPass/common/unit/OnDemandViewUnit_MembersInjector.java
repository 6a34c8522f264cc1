/*
 * Sets the presenter unit on an existing OnDemandViewUnit by delegating to
 * BaseViewUnit_MembersInjector. The provider is queried on every injectMembers call, not once.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnDemandViewUnit_MembersInjector implements MembersInjector<OnDemandViewUnit> {
  private final Provider<OnDemandPresenterUnit> presenterUnitProvider;

  public OnDemandViewUnit_MembersInjector(Provider<OnDemandPresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  public static MembersInjector<OnDemandViewUnit> create(
      Provider<OnDemandPresenterUnit> presenterUnitProvider) {
    return new OnDemandViewUnit_MembersInjector(presenterUnitProvider);
  }

  @Override
  public void injectMembers(OnDemandViewUnit instance) {
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
  }
}
