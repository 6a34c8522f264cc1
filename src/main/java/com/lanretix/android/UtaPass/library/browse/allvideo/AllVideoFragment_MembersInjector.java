/*
 * Fills an AllVideoFragment's injected fields from four providers. Three fields declared on the
 * library-browse base fragment are set through that base class's injector, and then the presenter
 * is set here. Every injectMembers call asks each provider for a value once, in a fixed order, so
 * whether instances are shared depends on how each binding is scoped.
 */
package com.lanretix.android.UtaPass.library.browse.allvideo;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllVideoFragment_MembersInjector implements MembersInjector<AllVideoFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<AllVideoContract.Presenter> presenterProvider;

  public AllVideoFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<AllVideoContract.Presenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * nothing until injectMembers runs.
   */
  public static MembersInjector<AllVideoFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<AllVideoContract.Presenter> presenterProvider) {
    return new AllVideoFragment_MembersInjector(
        viewModelFactoryProvider,
        contextMenuViewUnitProvider,
        deleteExternalFileBehaviorProvider,
        presenterProvider);
  }

  /**
   * Assigns the field directly, so presenter must be visible to this package; being static, it can
   * also be called for a subclass instance without this injector.
   */
  public static void injectPresenter(AllVideoFragment instance, AllVideoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AllVideoFragment instance) {
    // Base-class fields go first, before the presenter, reusing the base injector's static setters
    // rather than duplicating them.
    LibraryBrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LibraryBrowseBaseFragment_MembersInjector.injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    LibraryBrowseBaseFragment_MembersInjector.injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
