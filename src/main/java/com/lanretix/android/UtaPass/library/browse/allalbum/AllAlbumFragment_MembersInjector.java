/*
 * Fills an AllAlbumFragment's injected fields from four providers. The three fields declared by
 * the shared browse base fragment are set through that base's static injectors, and then the
 * presenter field is assigned directly. Each provider is queried once per injectMembers call.
 */
package com.lanretix.android.UtaPass.library.browse.allalbum;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllAlbumFragment_MembersInjector implements MembersInjector<AllAlbumFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<AllAlbumContract.Presenter> presenterProvider;

  public AllAlbumFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<AllAlbumContract.Presenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static creator mirroring the constructor, so callers can build an injector from providers
   * without calling new.
   */
  public static MembersInjector<AllAlbumFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<AllAlbumContract.Presenter> presenterProvider) {
    return new AllAlbumFragment_MembersInjector(viewModelFactoryProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllAlbumFragment instance) {
    // Base-class fields are set first, then the subclass's own presenter field.
    LibraryBrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LibraryBrowseBaseFragment_MembersInjector.injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    LibraryBrowseBaseFragment_MembersInjector.injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    // The presenter binding is fragment-scoped in the module, so one scope hands out the same
    // presenter instance.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires the presenter field to be at least package-visible
   * in AllAlbumFragment.
   */
  public static void injectPresenter(AllAlbumFragment instance,
      AllAlbumContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
