/*
 * Fills the five injectable fields of an ArtistAllTracksDetailFragment: presenter, two view units,
 * file-delete behavior and view-model factory. The constructor only stores the providers. Each
 * injectMembers call resolves every provider once, in declared order, and passes each result to a
 * static setter that assigns the matching field. Whether two injections share an instance is
 * decided by each provider's binding, not by this class.
 */
package com.lanretix.android.UtaPass.detail.artist;

import com.lanretix.android.UtaPass.common.behavior.deletefile.DeleteExternalFileBehavior;
import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per field. create and the constructor are interchangeable ways to build it.
 */
public final class ArtistAllTracksDetailFragment_MembersInjector
    implements MembersInjector<ArtistAllTracksDetailFragment> {
  private final Provider<ArtistAllTracksDetailPresenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ArtistAllTracksDetailFragment_MembersInjector(
      Provider<ArtistAllTracksDetailPresenter> presenterProvider,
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

  public static MembersInjector<ArtistAllTracksDetailFragment> create(
      Provider<ArtistAllTracksDetailPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeleteExternalFileBehavior> deleteExternalFileBehaviorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ArtistAllTracksDetailFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, deleteExternalFileBehaviorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ArtistAllTracksDetailFragment instance) {
    // Every dependency is resolved immediately rather than through a Lazy, so all five are built
    // during injection. If a get() throws, the fields after it in this order stay unset.
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeleteExternalFileBehavior(instance, deleteExternalFileBehaviorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter writes straight to the fragment's field, so that field must be visible from
   * this package. Calling a setter skips the provider entirely.
   */
  public static void injectPresenter(ArtistAllTracksDetailFragment instance,
      ArtistAllTracksDetailPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(ArtistAllTracksDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(ArtistAllTracksDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeleteExternalFileBehavior(ArtistAllTracksDetailFragment instance,
      DeleteExternalFileBehavior deleteExternalFileBehavior) {
    instance.deleteExternalFileBehavior = deleteExternalFileBehavior;
  }

  public static void injectViewModelFactory(ArtistAllTracksDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
