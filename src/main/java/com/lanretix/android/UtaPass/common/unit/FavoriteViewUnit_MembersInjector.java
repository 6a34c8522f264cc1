/*
 * Sets the presenter on an existing FavoriteViewUnit for Dagger, taking it from the provider on
 * each injectMembers call and passing it to the base view unit's injection helper; this is the
 * same step the factory's get performs after construction.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteViewUnit_MembersInjector implements MembersInjector<FavoriteViewUnit> {
  private final Provider<FavoritePresenterUnit> presenterUnitProvider;

  public FavoriteViewUnit_MembersInjector(
      Provider<FavoritePresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  public static MembersInjector<FavoriteViewUnit> create(
      Provider<FavoritePresenterUnit> presenterUnitProvider) {
    return new FavoriteViewUnit_MembersInjector(presenterUnitProvider);
  }

  @Override
  public void injectMembers(FavoriteViewUnit instance) {
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
  }
}
