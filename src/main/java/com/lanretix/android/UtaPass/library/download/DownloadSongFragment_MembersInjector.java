/*
 * Dagger members injector that fills three fields of a DownloadSongFragment: the presenter, a
 * context-menu view unit and an on-demand view unit. injectMembers pulls one value from each
 * stored provider and hands it to the matching static setter. The setters write the fields
 * directly, so those fields cannot be private. The static helpers can also set a single field when
 * the caller already holds the value.
 */
package com.lanretix.android.UtaPass.library.download;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than instances, so each injectMembers call resolves values at injection
 * time.
 */
public final class DownloadSongFragment_MembersInjector implements MembersInjector<DownloadSongFragment> {
  private final Provider<DownloadSongContract.Presenter> presenterProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

  public DownloadSongFragment_MembersInjector(Provider<DownloadSongContract.Presenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.onDemandViewUnitProvider = onDemandViewUnitProvider;
  }

  public static MembersInjector<DownloadSongFragment> create(
      Provider<DownloadSongContract.Presenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    return new DownloadSongFragment_MembersInjector(presenterProvider, contextMenuViewUnitProvider, onDemandViewUnitProvider);
  }

  @Override
  public void injectMembers(DownloadSongFragment instance) {
    // Fields are filled in a fixed order: presenter, then context menu unit, then on-demand unit.
    // Each get call returns whatever its provider's scope dictates.
    injectPresenter(instance, presenterProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
  }

  public static void injectPresenter(DownloadSongFragment instance,
      DownloadSongContract.Presenter presenter) {
    // A plain field assignment with no null check, so a null presenter would be stored as is.
    instance.presenter = presenter;
  }

  public static void injectContextMenuViewUnit(DownloadSongFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectOnDemandViewUnit(DownloadSongFragment instance,
      OnDemandViewUnit onDemandViewUnit) {
    instance.onDemandViewUnit = onDemandViewUnit;
  }
}
