/*
 * Fills the injectable fields of an already created MyUtaFragment. injectMembers pulls one value
 * from each of its five providers and writes them in a fixed order: presenter, My Uta view unit,
 * context menu view unit, delete-file behavior, then view model factory. Each static inject method
 * sets a single field directly, so those methods also work without an injector instance. Because
 * they assign fields rather than calling setters, the matching fields in MyUtaFragment must be
 * visible within this package, which means they cannot be private.
 */
package com.lanretix.android.UtaPass.library.myuta;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUtaFragment_MembersInjector implements MembersInjector<MyUtaFragment> {
  private final Provider<MyUtaContract.Presenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public MyUtaFragment_MembersInjector(Provider<MyUtaContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MyUtaFragment> create(
      Provider<MyUtaContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyUtaFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
  }

  /**
   * Must run before the fragment reads any of these fields, which stay null until then. Each call
   * fetches values from the providers again, so injecting the same fragment twice can replace
   * earlier objects with new ones, depending on how each binding is scoped.
   */
  @Override
  public void injectMembers(MyUtaFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Only assigns the reference; it does not attach the fragment to the presenter as its view.
   */
  public static void injectPresenter(MyUtaFragment instance, MyUtaContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(MyUtaFragment instance, MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(MyUtaFragment instance, ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeleteExternalFileBehavior(MyUtaFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }

  public static void injectViewModelFactory(MyUtaFragment instance,
      ViewModelFactory viewModelFactory) {
    // Setting the factory last means nothing the fragment needs for view model lookup exists
    // before the other four fields are in place.
    instance.viewModelFactory = viewModelFactory;
  }
}
