/*
 * Sets the presenter unit on an existing MyUtaViewUnit through BaseViewUnit_MembersInjector,
 * asking the provider anew on each injectMembers call.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUtaViewUnit_MembersInjector implements MembersInjector<MyUtaViewUnit> {
  private final Provider<MyUtaPresenterUnit> presenterUnitProvider;

  public MyUtaViewUnit_MembersInjector(Provider<MyUtaPresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  public static MembersInjector<MyUtaViewUnit> create(
      Provider<MyUtaPresenterUnit> presenterUnitProvider) {
    return new MyUtaViewUnit_MembersInjector(presenterUnitProvider);
  }

  @Override
  public void injectMembers(MyUtaViewUnit instance) {
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
  }
}
