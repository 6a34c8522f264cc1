/*
 * Fills five fields of an already created UserMadeDetailFragment: the presenter, three view units
 * and a file deletion behavior. The constructor or create only stores the providers. injectMembers
 * resolves them when a fragment is injected and passes each result to a static setter that assigns
 * the fragment's field directly. The presenter comes from the FragmentScope binding to
 * UserMadeDetailPresenterImpl in UserMadeDetailFragmentModule.
 */
package com.lanretix.android.UtaPass.detail.usermade;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMadeDetailFragment_MembersInjector implements MembersInjector<UserMadeDetailFragment> {
  private final Provider<UserMadeDetailPresenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

  /**
   * Only keeps references. A null provider is not caught here, only when injectMembers calls it.
   */
  public UserMadeDetailFragment_MembersInjector(
      Provider<UserMadeDetailPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.onDemandViewUnitProvider = onDemandViewUnitProvider;
  }

  public static MembersInjector<UserMadeDetailFragment> create(
      Provider<UserMadeDetailPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    return new UserMadeDetailFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, onDemandViewUnitProvider);
  }

  /**
   * Calls get on each provider in this order: presenter, MyUtaViewUnit, ContextMenuViewUnit,
   * DeleteExternalFileBehavior, OnDemandViewUnit. If one get throws, the fields before it are
   * already set and the later ones stay unset.
   */
  @Override
  public void injectMembers(UserMadeDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
  }

  /**
   * The static setters take a resolved value and skip the providers, so a single field can be set
   * on its own. A null value is stored unchanged.
   */
  public static void injectPresenter(UserMadeDetailFragment instance,
      UserMadeDetailPresenter presenter) {
    // Direct field assignment requires these fields to be non-private and in this package.
    // Otherwise this class no longer compiles.
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(UserMadeDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(UserMadeDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  /**
   * This setter works like the others: it assigns without copying or checking the value.
   */
  public static void injectDeleteExternalFileBehavior(UserMadeDetailFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }

  public static void injectOnDemandViewUnit(UserMadeDetailFragment instance,
      OnDemandViewUnit onDemandViewUnit) {
    instance.onDemandViewUnit = onDemandViewUnit;
  }
}
