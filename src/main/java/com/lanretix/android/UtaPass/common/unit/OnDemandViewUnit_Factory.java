/*
 * Supplies OnDemandViewUnit instances to Dagger. get() builds a unit with the empty constructor
 * and then sets its presenter unit through BaseViewUnit_MembersInjector, so each call also obtains
 * a presenter from the provider.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnDemandViewUnit_Factory implements Factory<OnDemandViewUnit> {
  private final Provider<OnDemandPresenterUnit> presenterUnitProvider;

  public OnDemandViewUnit_Factory(Provider<OnDemandPresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  @Override
  public OnDemandViewUnit get() {
    OnDemandViewUnit instance = newInstance();
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
    return instance;
  }

  public static OnDemandViewUnit_Factory create(
      Provider<OnDemandPresenterUnit> presenterUnitProvider) {
    return new OnDemandViewUnit_Factory(presenterUnitProvider);
  }

  public static OnDemandViewUnit newInstance() {
    return new OnDemandViewUnit();
  }
}
