/*
 * Fills the presenter, view-model factory, context-menu unit and MyUta unit fields of an existing
 * StreamArtistChildFragment. The four providers are captured at construction. Each injectMembers()
 * call fetches a value from every provider and assigns it through a static per-field setter. The
 * setters write the fields directly, so those fields must stay non-private and in this package.
 * The fragment must be injected before it reads any of them.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamArtistChildFragment_MembersInjector implements MembersInjector<StreamArtistChildFragment> {
  private final Provider<StreamArtistChildContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  public StreamArtistChildFragment_MembersInjector(
      Provider<StreamArtistChildContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider) {
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
  }

  public static MembersInjector<StreamArtistChildFragment> create(
      Provider<StreamArtistChildContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider) {
    return new StreamArtistChildFragment_MembersInjector(presenterProvider, viewModelFactoryProvider, contextMenuViewUnitProvider, myUtaViewUnitProvider);
  }

  @Override
  public void injectMembers(StreamArtistChildFragment instance) {
    // Assignment runs in a fixed order: presenter, view-model factory, context-menu unit, then
    // MyUta unit. If a provider throws, the fields after it are left unset. Calling this again on
    // the same fragment fetches fresh values from every provider and overwrites all four fields.
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
  }

  /**
   * Each static setter can be called on its own to set one field without going through the
   * providers. It overwrites whatever value the field already held and performs no null check.
   */
  public static void injectPresenter(StreamArtistChildFragment instance,
      StreamArtistChildContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(StreamArtistChildFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContextMenuViewUnit(StreamArtistChildFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectMyUtaViewUnit(StreamArtistChildFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }
}
