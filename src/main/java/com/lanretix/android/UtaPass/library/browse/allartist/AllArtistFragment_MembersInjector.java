/*
 * Fills the dependency fields of an artist fragment after it is built. Four providers are held,
 * and each injection pulls one value from each of them. The three base-class fields are set
 * through the base fragment injector's static helpers; only the presenter field is written here.
 */
package com.lanretix.android.UtaPass.library.browse.allartist;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.library.browse.LibraryBrowseBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllArtistFragment_MembersInjector implements MembersInjector<AllArtistFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<AllArtistContract.Presenter> presenterProvider;

  public AllArtistFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<AllArtistContract.Presenter> presenterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deleteExternalFileBehaviorProvider = deleteExternalFileBehaviorProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the four providers; no provider is read until injectMembers
   * runs.
   */
  public static MembersInjector<AllArtistFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<AllArtistContract.Presenter> presenterProvider) {
    return new AllArtistFragment_MembersInjector(viewModelFactoryProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, presenterProvider);
  }

  /**
   * Writes the presenter field directly, so that field cannot be private. Being static, it can
   * also set the field without an injector instance.
   */
  public static void injectPresenter(AllArtistFragment instance,
      AllArtistContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(AllArtistFragment instance) {
    // Base fields come first, then the presenter. Each get() runs once per injectMembers call, so
    // a provider that is not scoped yields a new object for each fragment.
    LibraryBrowseBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    LibraryBrowseBaseFragment_MembersInjector.injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    LibraryBrowseBaseFragment_MembersInjector.injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
