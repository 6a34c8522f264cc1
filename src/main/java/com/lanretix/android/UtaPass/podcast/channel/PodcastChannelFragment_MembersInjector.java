/*
 * Fills the four injected fields of a PodcastChannelFragment. injectMembers calls get on each
 * stored provider in turn and passes each value to a static setter that assigns the field
 * directly. The setters can also be called alone to set a single field. Nothing is cached, so
 * every injectMembers call resolves all four providers again.
 */
package com.lanretix.android.UtaPass.podcast.channel;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.common.unit.ContextMenuViewUnit;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PodcastChannelFragment_MembersInjector implements MembersInjector<PodcastChannelFragment> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<ContextMenuViewUnit> contextMenuViewUnitProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  public PodcastChannelFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contextMenuViewUnitProvider = contextMenuViewUnitProvider;
    this.deviceManagerProvider = deviceManagerProvider;
  }

  /**
   * Only wraps the providers; no get runs until injectMembers, so building the injector cannot
   * fail on a dependency.
   */
  public static MembersInjector<PodcastChannelFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<ContextMenuViewUnit> contextMenuViewUnitProvider,
      Provider<DeviceManager> deviceManagerProvider) {
    return new PodcastChannelFragment_MembersInjector(fragmentInjectorProvider, viewModelFactoryProvider, contextMenuViewUnitProvider, deviceManagerProvider);
  }

  /**
   * Assigns the field directly, so the fragment's field must stay visible to this package; making
   * it private stops this line compiling.
   */
  public static void injectContextMenuViewUnit(PodcastChannelFragment instance,
      ContextMenuViewUnit contextMenuViewUnit) {
    instance.contextMenuViewUnit = contextMenuViewUnit;
  }

  public static void injectDeviceManager(PodcastChannelFragment instance,
      DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectFragmentInjector(PodcastChannelFragment instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectViewModelFactory(PodcastChannelFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(PodcastChannelFragment instance) {
    // Providers are resolved in this order, and a null result is stored as is because nothing here
    // checks it; an exception from a later get leaves the earlier fields already set.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContextMenuViewUnit(instance, contextMenuViewUnitProvider.get());
    injectDeviceManager(instance, deviceManagerProvider.get());
  }
}
