/*
 * Injects a SubscribeActivity. The activity manager, device manager and permission manager are set
 * through BaseActivity_MembersInjector's static setters, and only the presenter is written by this
 * class. Each provider is read once per injectMembers call, in a fixed order.
 */
package com.lanretix.android.UtaPass.subscribe;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscribeActivity_MembersInjector implements MembersInjector<SubscribeActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SubscribePresenter> presenterProvider;

  public SubscribeActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SubscribePresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SubscribeActivity instance) {
    // Inherited fields come first, so the base fields are already set by the time the presenter is
    // assigned. Reordering these calls would change when each provider is resolved.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Returns the injector typed as MembersInjector, holding the providers unresolved until
   * injectMembers.
   */
  public static MembersInjector<SubscribeActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SubscribePresenter> presenterProvider) {
    return new SubscribeActivity_MembersInjector(
        activityManagerProvider,
        deviceManagerProvider,
        permissionManagerProvider,
        presenterProvider);
  }

  /**
   * Writes the field directly, so presenter must stay assignable from this package. Other code can
   * call this to set only the presenter.
   */
  public static void injectPresenter(
      SubscribeActivity instance, SubscribePresenter presenter) {
    instance.presenter = presenter;
  }
}
