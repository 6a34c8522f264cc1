/*
 * Fills four fields of a StreamAlbumFragment from Dagger providers: its presenter, a child
 * fragment injector, a context menu unit and a view model factory. The constructor keeps the
 * providers. injectMembers asks each provider for a value and writes it through the matching
 * static setter. The static setters can also be called directly to set a single field.
 */
package com.lanretix.android.UtaPass.stream.album;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StreamAlbumFragment_MembersInjector implements MembersInjector<StreamAlbumFragment> {
  /**
   * Providers are kept unresolved; a value is obtained only when injectMembers runs, once for each
   * fragment injected.
   */
  private final Provider<StreamAlbumContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StreamAlbumFragment_MembersInjector(
      Provider<StreamAlbumContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Convenience entry point that does the same as the constructor.
   */
  public static MembersInjector<StreamAlbumFragment> create(
      Provider<StreamAlbumContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StreamAlbumFragment_MembersInjector(presenterProvider, fragmentInjectorProvider, contextMenuViewUnitProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns straight to the fields, so those fields cannot be private, and the fragment is fully
   * populated only after this returns. Each call asks every provider for a value, whatever scope
   * that provider applies.
   */
  @Override
  public void injectMembers(StreamAlbumFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field without any check, so a null presenter is stored as null.
   */
  public static void injectPresenter(StreamAlbumFragment instance,
      StreamAlbumContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(StreamAlbumFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectContextMenuViewUnit(StreamAlbumFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectViewModelFactory(StreamAlbumFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
