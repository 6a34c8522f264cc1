/*
 * Fills the injected fields of a NowPlayingPlaylistActivity that already exists, because Android
 * constructs activities and Dagger cannot use their constructors. The four providers are stored at
 * construction, and each injectMembers call asks every provider for a value. It passes the three
 * base-class values to BaseActivity_MembersInjector and then sets this activity's own
 * viewModelFactory.
 */
package com.lanretix.android.UtaPass.nowplaying.playlist;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NowPlayingPlaylistActivity_MembersInjector implements MembersInjector<NowPlayingPlaylistActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NowPlayingPlaylistActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that does the same as the constructor; its four providers must be passed in
   * the same order.
   */
  public static MembersInjector<NowPlayingPlaylistActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NowPlayingPlaylistActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Writes the field directly, so viewModelFactory in NowPlayingPlaylistActivity must stay visible
   * to this package, and making it private stops this line from compiling.
   */
  public static void injectViewModelFactory(NowPlayingPlaylistActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(NowPlayingPlaylistActivity instance) {
    // Base-class fields are filled first and the subclass field last; get() is called again on
    // each injection, so a provider without a scope hands over a new object every time.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
