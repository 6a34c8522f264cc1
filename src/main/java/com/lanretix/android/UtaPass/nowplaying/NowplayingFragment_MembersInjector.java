/*
 * Injects five dependencies into an existing NowPlayingFragment by assigning straight into its
 * fields, so those fields must stay visible to this package. Each dependency comes from its own
 * Provider, and each is resolved once per injectMembers call, not when the injector is created.
 * The static inject methods allow setting a single field with an already-built value. Renaming or
 * retyping one of these fragment fields means changing the matching method here.
 */
package com.lanretix.android.UtaPass.nowplaying;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.common.unit.MyUtaViewUnit;
import com.lanretix.android.UtaPass.data.common.NetworkDetector;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowplayingFragment_MembersInjector implements MembersInjector<NowPlayingFragment> {
  private final Provider<NowplayingPresenter> presenterProvider;

  private final Provider<MyUtaViewUnit> myUtaViewUnitProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<NetworkDetector> networkDetectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public NowplayingFragment_MembersInjector(Provider<NowplayingPresenter> presenterProvider,
      Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.myUtaViewUnitProvider = myUtaViewUnitProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.networkDetectorProvider = networkDetectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<NowPlayingFragment> create(
      Provider<NowplayingPresenter> presenterProvider, Provider<MyUtaViewUnit> myUtaViewUnitProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<NetworkDetector> networkDetectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NowplayingFragment_MembersInjector(presenterProvider, myUtaViewUnitProvider, contextMenuViewUnitProvider, networkDetectorProvider, viewModelFactoryProvider);
  }

  /**
   * Fills the fields in a fixed order: presenter, view units, network detector, then view model
   * factory. If a provider throws partway, the fields set earlier stay set and later ones keep
   * their previous values.
   */
  @Override
  public void injectMembers(NowPlayingFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMyUtaViewUnit(instance, myUtaViewUnitProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectNetworkDetector(instance, networkDetectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field assignment with no null check; passing null leaves the fragment's presenter null.
   */
  public static void injectPresenter(NowPlayingFragment instance, NowplayingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMyUtaViewUnit(NowPlayingFragment instance, MyUtaViewUnit myUtaViewUnit) {
    instance.myUtaViewUnit = myUtaViewUnit;
  }

  public static void injectContextMenuViewUnit(NowPlayingFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectNetworkDetector(NowPlayingFragment instance,
      NetworkDetector networkDetector) {
    instance.networkDetector = networkDetector;
  }

  public static void injectViewModelFactory(NowPlayingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
