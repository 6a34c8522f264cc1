/*
 * Supplies MyUtaViewUnit instances to Dagger. get() builds a unit with the empty constructor and
 * then sets its presenter unit through BaseViewUnit_MembersInjector, asking the provider again on
 * every call.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyUtaViewUnit_Factory implements Factory<MyUtaViewUnit> {
  private final Provider<MyUtaPresenterUnit> presenterUnitProvider;

  public MyUtaViewUnit_Factory(Provider<MyUtaPresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  @Override
  public MyUtaViewUnit get() {
    MyUtaViewUnit instance = newInstance();
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
    return instance;
  }

  public static MyUtaViewUnit_Factory create(Provider<MyUtaPresenterUnit> presenterUnitProvider) {
    return new MyUtaViewUnit_Factory(presenterUnitProvider);
  }

  public static MyUtaViewUnit newInstance() {
    return new MyUtaViewUnit();
  }
}
