/*
 * Creates FavoriteViewUnit objects for Dagger through the no-argument constructor, then sets the
 * presenter through the base view unit's injection helper, so construction and presenter injection
 * both happen in one get call.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoriteViewUnit_Factory implements Factory<FavoriteViewUnit> {
  private final Provider<FavoritePresenterUnit> presenterUnitProvider;

  public FavoriteViewUnit_Factory(Provider<FavoritePresenterUnit> presenterUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
  }

  public static FavoriteViewUnit_Factory create(
      Provider<FavoritePresenterUnit> presenterUnitProvider) {
    return new FavoriteViewUnit_Factory(presenterUnitProvider);
  }

  public static FavoriteViewUnit newInstance() {
    return new FavoriteViewUnit();
  }

  @Override
  public FavoriteViewUnit get() {
    FavoriteViewUnit instance = newInstance();
    // A presenter is fetched from the provider for each new view unit, after construction.
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
    return instance;
  }
}
