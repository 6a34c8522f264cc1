/*
 * Fills the presenter, context-menu unit, MyUta unit and view-model factory fields of an existing
 * StreamArtistDetailFragment. The four providers are stored at construction, and nothing is
 * resolved until injectMembers() runs. Each run fetches a value from every provider and assigns it
 * through a static per-field setter. The setters write fields directly, so those fields must
 * remain non-private and visible within this package. The fragment must be injected before it uses
 * them.
 */
package com.lanretix.android.UtaPass.stream.artist;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StreamArtistDetailFragment_MembersInjector implements MembersInjector<StreamArtistDetailFragment> {
  private final Provider<StreamArtistDetailContract.Presenter> presenterProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StreamArtistDetailFragment_MembersInjector(
      Provider<StreamArtistDetailContract.Presenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StreamArtistDetailFragment> create(
      Provider<StreamArtistDetailContract.Presenter> presenterProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StreamArtistDetailFragment_MembersInjector(presenterProvider, contextMenuViewUnitProvider, myUtaViewUnitProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StreamArtistDetailFragment instance) {
    // Assignment order here is presenter, context-menu unit, MyUta unit, then view-model factory,
    // which differs from the child injector. If a provider throws, the later fields stay unset.
    // Calling this again on the same fragment replaces all four values with fresh results from the
    // providers.
    injectPresenter(instance, presenterProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The static setters can also be called one at a time to set a single field without the
   * providers. Each overwrites the field's current value and accepts null without checking.
   */
  public static void injectPresenter(StreamArtistDetailFragment instance,
      StreamArtistDetailContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContextMenuViewUnit(StreamArtistDetailFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectMyUtaViewUnit(StreamArtistDetailFragment instance,
      MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectViewModelFactory(StreamArtistDetailFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
