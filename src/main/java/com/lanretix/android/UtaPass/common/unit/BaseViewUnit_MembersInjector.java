/*
 * Fills the presenterUnit field of a BaseViewUnit. injectMembers takes one presenter from the
 * provider on each call and passes it to the static injectPresenterUnit, which view-unit factories
 * also call directly after construction.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewUnit_MembersInjector<P extends BasePresenterUnit> implements
    MembersInjector<BaseViewUnit<P>> {
  private final Provider<P> presenterUnitProvider;

  public BaseViewUnit_MembersInjector(Provider<P> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  public static <P extends BasePresenterUnit> MembersInjector<BaseViewUnit<P>> create(
      Provider<P> presenterUnitProvider) {
    return new BaseViewUnit_MembersInjector<P>(presenterUnitProvider);
  }

  @Override
  public void injectMembers(BaseViewUnit<P> instance) {
    injectPresenterUnit(instance, presenterUnitProvider.get());
  }

  public static <P extends BasePresenterUnit> void injectPresenterUnit(
      BaseViewUnit<P> instance, P presenterUnit) {
    // Writes the package-private field directly, which only works because this class shares its
    // package.
    instance.presenterUnit = presenterUnit;
  }
}
