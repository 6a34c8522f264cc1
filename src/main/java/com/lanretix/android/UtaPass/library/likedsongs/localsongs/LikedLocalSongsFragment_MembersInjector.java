/*
 * Fills the injectable fields of a LikedLocalSongsFragment: a view-model factory, the presenter,
 * and three view units. Each field has its own Provider, held from construction. injectMembers
 * asks every provider for a value and writes it straight into the fragment's field, so those
 * fields must be visible from this package. The static inject methods let the same single-field
 * writes be done one at a time without an injector instance.
 */
package com.lanretix.android.UtaPass.library.likedsongs.localsongs;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.common.unit.OnDemandViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikedLocalSongsFragment_MembersInjector implements MembersInjector<LikedLocalSongsFragment> {
  /**
   * Providers are kept rather than values, so nothing is resolved until a fragment is actually
   * injected.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LikedLocalSongsContract.Presenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<OnDemandViewUnit> onDemandViewUnitProvider;

  public LikedLocalSongsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LikedLocalSongsContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.onDemandViewUnitProvider = onDemandViewUnitProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, and only wraps the providers;
   * nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<LikedLocalSongsFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LikedLocalSongsContract.Presenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<OnDemandViewUnit> onDemandViewUnitProvider) {
    return new LikedLocalSongsFragment_MembersInjector(viewModelFactoryProvider, presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, onDemandViewUnitProvider);
  }

  @Override
  public void injectMembers(LikedLocalSongsFragment instance) {
    // Each provider's get() is called once per injectMembers call, in this fixed order. Whether
    // the same object comes back on a later call depends on how that provider is scoped. No value
    // is checked for null before it is assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectOnDemandViewUnit(instance, onDemandViewUnitProvider.get());
  }

  /**
   * Assigns the field directly and overwrites any value already there. The other inject methods
   * below work the same way, each for its own field.
   */
  public static void injectViewModelFactory(LikedLocalSongsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPresenter(LikedLocalSongsFragment instance, LikedLocalSongsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(LikedLocalSongsFragment instance, MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(
      LikedLocalSongsFragment instance, ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectOnDemandViewUnit(LikedLocalSongsFragment instance,
      OnDemandViewUnit onDemandViewUnit) {
    instance.onDemandViewUnit = onDemandViewUnit;
  }
}
