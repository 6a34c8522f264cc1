/*
 * Fills the three injected fields of a LibraryBrowseBaseFragment from providers. injectMembers
 * takes one value from each provider per call and hands it to the matching static inject method,
 * which assigns the field directly.
 */
package com.lanretix.android.UtaPass.library.browse;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LibraryBrowseBaseFragment_MembersInjector implements MembersInjector<LibraryBrowseBaseFragment> {
  /**
   * Providers are resolved only inside injectMembers, never in the constructor or in create().
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  public LibraryBrowseBaseFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
  }

  public static MembersInjector<LibraryBrowseBaseFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider) {
    return new LibraryBrowseBaseFragment_MembersInjector(viewModelFactoryProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider);
  }

  @Override
  public void injectMembers(LibraryBrowseBaseFragment instance) {
    // Runs in the order view-model factory, context menu unit, file-delete behavior. Each
    // injectMembers call fetches new values, so injecting the same fragment twice replaces all
    // three fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
  }

  /**
   * The static setters write the fields directly, so those fields must stay non-private and
   * visible from this package. They can also be called on their own to inject a single field by
   * hand.
   */
  public static void injectViewModelFactory(LibraryBrowseBaseFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContextMenuViewUnit(LibraryBrowseBaseFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeleteExternalFileBehavior(LibraryBrowseBaseFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }
}
