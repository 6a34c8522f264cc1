/*
 * Fills the injectable fields of a RemoveContentActivity from four providers. The activity, device
 * and permission managers are set through BaseActivity_MembersInjector's static helpers, and the
 * RemoveContentPresenter field is set directly. The providers are stored at construction and
 * queried only when injectMembers runs, so repeated injection asks them again each time.
 */
package com.lanretix.android.UtaPass.removecontent;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemoveContentActivity_MembersInjector implements MembersInjector<RemoveContentActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<RemoveContentPresenter> presenterProvider;

  public RemoveContentActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<RemoveContentPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RemoveContentActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<RemoveContentPresenter> presenterProvider) {
    return new RemoveContentActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so RemoveContentActivity.presenter must remain accessible from
   * this package for this to compile.
   */
  public static void injectPresenter(RemoveContentActivity instance,
      RemoveContentPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RemoveContentActivity instance) {
    // Base-class fields are filled first, in the order activity manager, device manager,
    // permission manager, and the presenter comes last. A provider that throws stops injection at
    // that point, leaving the later fields unset.
    BaseActivity_MembersInjector.injectActivityManager(instance, this.activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
  }
}
