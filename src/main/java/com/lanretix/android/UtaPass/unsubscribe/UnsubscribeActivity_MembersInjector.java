/*
 * Gives an UnsubscribeActivity its injected fields from four providers. The three base managers
 * are passed to the BaseActivity injector's static setters, and the presenter is written straight
 * into the activity's field. Every injectMembers call asks each provider for a value again, so how
 * many instances exist depends on the providers given to the constructor.
 */
package com.lanretix.android.UtaPass.unsubscribe;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and these are fixed at construction.
 */
public final class UnsubscribeActivity_MembersInjector implements MembersInjector<UnsubscribeActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UnsubscribePresenter> presenterProvider;

  public UnsubscribeActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UnsubscribePresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UnsubscribeActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UnsubscribePresenter> presenterProvider) {
    return new UnsubscribeActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  /**
   * Writes the presenter into the activity's field directly, with no null check, so a null
   * presenter is stored as given.
   */
  public static void injectPresenter(UnsubscribeActivity instance,
      UnsubscribePresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(UnsubscribeActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
