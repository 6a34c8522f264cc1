/*
 * Fills the injectable fields of a SimpleNowplayingActivity from four stored providers. The
 * constructor and create only keep the providers, so nothing is resolved before injection. When
 * injectMembers runs, it asks each provider for one value and writes the results in a fixed order.
 * The activity, device and permission managers go through BaseActivity_MembersInjector's static
 * setters, and then the presenter goes through this class's own setter.
 */
package com.lanretix.android.UtaPass.simplenowplaying;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleNowplayingActivity_MembersInjector
    implements MembersInjector<SimpleNowplayingActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SimpleNowplayingPresenter> presenterProvider;

  public SimpleNowplayingActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SimpleNowplayingPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SimpleNowplayingActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SimpleNowplayingPresenter> presenterProvider) {
    return new SimpleNowplayingActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  /**
   * Values come from get() at injection time, so the activity receives whatever each provider
   * yields then. For example, it receives the activity-scoped presenter bound in
   * SimpleNowplayingActivityModule.
   */
  @Override
  public void injectMembers(SimpleNowplayingActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check, and replaces any earlier
   * presenter.
   */
  public static void injectPresenter(SimpleNowplayingActivity instance,
      SimpleNowplayingPresenter presenter) {
    instance.presenter = presenter;
  }
}
