/*
 * Fills the injectable fields of a ContextMenuViewUnit that has already been built, for Dagger.
 * One provider yields the presenter, which is handed to the base view unit's injection helper. The
 * other yields the FavoriteViewUnit, which is written straight into its field. Each injectMembers
 * call asks both providers again, so what gets set depends on how each provider is scoped.
 */
package com.lanretix.android.UtaPass.common.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContextMenuViewUnit_MembersInjector implements MembersInjector<ContextMenuViewUnit> {
  private final Provider<ContextMenuPresenterUnit> presenterUnitProvider;

  private final Provider<FavoriteViewUnit> favoriteViewUnitProvider;

  public ContextMenuViewUnit_MembersInjector(
      Provider<ContextMenuPresenterUnit> presenterUnitProvider,
      Provider<FavoriteViewUnit> favoriteViewUnitProvider) {
    this.presenterUnitProvider = presenterUnitProvider;
    this.favoriteViewUnitProvider = favoriteViewUnitProvider;
  }

  public static MembersInjector<ContextMenuViewUnit> create(
      Provider<ContextMenuPresenterUnit> presenterUnitProvider,
      Provider<FavoriteViewUnit> favoriteViewUnitProvider) {
    return new ContextMenuViewUnit_MembersInjector(presenterUnitProvider, favoriteViewUnitProvider);
  }

  @Override
  public void injectMembers(ContextMenuViewUnit instance) {
    BaseViewUnit_MembersInjector.injectPresenterUnit(instance, presenterUnitProvider.get());
    injectFavoriteViewUnit(instance, favoriteViewUnitProvider.get());
  }

  public static void injectFavoriteViewUnit(ContextMenuViewUnit instance,
      FavoriteViewUnit favoriteViewUnit) {
    // Writes the field directly, so the field must stay visible to this package; the static form
    // lets other code set it without a provider.
    instance.favoriteViewUnit = favoriteViewUnit;
  }
}
