/*
 * Dagger members injector for EqualizerActivity that fills the activity's fields after it is
 * constructed. It reuses the base activity injector's static helpers for the activity, device and
 * permission managers, then sets the activity's own presenter. Each provider is kept from
 * construction and asked once per injectMembers call, so any scoping lives in the providers rather
 * than here.
 */
package com.lanretix.android.UtaPass.equalizer;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EqualizerActivity_MembersInjector implements MembersInjector<EqualizerActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<EqualizerPresenter> presenterProvider;

  public EqualizerActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<EqualizerPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point equal to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<EqualizerActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<EqualizerPresenter> presenterProvider) {
    return new EqualizerActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EqualizerActivity instance) {
    // Fields declared on the base activity are set through that class's injector helpers, so this
    // class never writes them directly.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible from this package; it can also be
   * called alone to set a presenter without the other providers.
   */
  public static void injectPresenter(EqualizerActivity instance, EqualizerPresenter presenter) {
    instance.presenter = presenter;
  }
}
