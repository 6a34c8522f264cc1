/*
 * Fills a program-history fragment's presenter, MyUta view unit and context-menu view unit for
 * Dagger. injectMembers takes one value from each of the three providers and passes it to the
 * matching static setter, which writes the fragment field directly. The setters can also be called
 * alone with values already built.
 */
package com.lanretix.android.UtaPass.radio.history;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramHistoryFragment_MembersInjector implements MembersInjector<ProgramHistoryFragment> {
  private final Provider<ProgramHistoryContract.Presenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  public ProgramHistoryFragment_MembersInjector(
      Provider<ProgramHistoryContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
  }

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ProgramHistoryFragment> create(
      Provider<ProgramHistoryContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider) {
    return new ProgramHistoryFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider);
  }

  @Override
  public void injectMembers(ProgramHistoryFragment instance) {
    // Injection order is presenter, then MyUta unit, then context-menu unit. Each provider is
    // asked once per call, so injecting the same fragment twice replaces all three fields.
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
  }

  public static void injectPresenter(ProgramHistoryFragment instance,
      ProgramHistoryContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * These setters do no checks of their own; whatever value is passed is stored on the fragment as
   * is.
   */
  public static void injectMyUtaViewUnit(ProgramHistoryFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(ProgramHistoryFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }
}
