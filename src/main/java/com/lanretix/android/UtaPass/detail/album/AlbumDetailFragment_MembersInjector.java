/*
 * Assigns five fields of an AlbumDetailFragment from stored providers. injectMembers asks each
 * provider for a value and passes it to the matching static setter, which writes the field
 * directly. Those fields must therefore be reachable from this package. The static setters can
 * also be called on their own to set a single field. Each injectMembers call asks every provider
 * again, so whether a fragment gets a shared or a fresh object depends on how each provider is
 * bound.
 */
package com.lanretix.android.UtaPass.detail.album;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlbumDetailFragment_MembersInjector implements MembersInjector<AlbumDetailFragment> {
  private final Provider<AlbumDetailPresenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AlbumDetailFragment_MembersInjector(Provider<AlbumDetailPresenter> presenterProvider,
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

  /**
   * Static alternative to the constructor with the same parameters and the same result, which is a
   * new injector holding these five providers.
   */
  public static MembersInjector<AlbumDetailFragment> create(
      Provider<AlbumDetailPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AlbumDetailFragment_MembersInjector(
    presenterProvider, 
    myUtaViewUnitProvider, 
    contextMenuViewUnitProvider, 
    deleteExternalFileBehaviorProvider, 
    viewModelFactoryProvider);
  }

  public static void injectContextMenuViewUnit(AlbumDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeleteExternalFileBehavior(AlbumDetailFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }

  public static void injectMyUtaViewUnit(AlbumDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  /**
   * Plain field write with no checks, so a null presenter is stored as given and any later use of
   * the field fails then.
   */
  public static void injectPresenter(AlbumDetailFragment instance, AlbumDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(AlbumDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Assigns in this order: presenter, MyUta unit, context menu unit, delete behavior, view model
   * factory. If a provider throws, the fields after it stay unset while the ones before it are
   * already assigned.
   */
  @Override
  public void injectMembers(AlbumDetailFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
