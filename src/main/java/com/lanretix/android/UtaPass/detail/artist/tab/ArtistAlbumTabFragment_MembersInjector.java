/*
 * Fills an ArtistAlbumTabFragment's presenter and context-menu unit fields from Dagger providers.
 * create builds the injector. injectMembers resolves each provider once per call and passes each
 * value to a static setter that writes the field directly, so those fields cannot be private.
 */
package com.lanretix.android.UtaPass.detail.artist.tab;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtistAlbumTabFragment_MembersInjector implements MembersInjector<ArtistAlbumTabFragment> {
  private final Provider<ArtistAlbumTabPresenter> presenterProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  public ArtistAlbumTabFragment_MembersInjector(Provider<ArtistAlbumTabPresenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
  }

  public static MembersInjector<ArtistAlbumTabFragment> create(
      Provider<ArtistAlbumTabPresenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
    return new ArtistAlbumTabFragment_MembersInjector(presenterProvider, contextMenuViewUnitProvider);
  }

  @Override
  public void injectMembers(ArtistAlbumTabFragment instance) {
    // The presenter is set before the context menu unit. Whether get() returns a shared object
    // depends on each binding's scope.
    injectPresenter(instance, presenterProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
  }

  /**
   * Static, so one field can be set without building an injector.
   */
  public static void injectPresenter(ArtistAlbumTabFragment instance,
      ArtistAlbumTabPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContextMenuViewUnit(ArtistAlbumTabFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }
}
