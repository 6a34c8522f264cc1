/*
 * Fills the injectable fields of a RedeemActivity from four providers. The three manager fields
 * that the activity inherits from BaseActivity are set through BaseActivity_MembersInjector's
 * static helpers, and the presenter field is set directly. The providers are stored at
 * construction and queried only when injectMembers runs, so each injection asks them for values
 * again.
 */
package com.lanretix.android.UtaPass.redeem;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemActivity_MembersInjector implements MembersInjector<RedeemActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<RedeemPresenterImpl> presenterProvider;

  public RedeemActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<RedeemPresenterImpl> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RedeemActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<RedeemPresenterImpl> presenterProvider) {
    return new RedeemActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so RedeemActivity.presenter must stay visible to this package;
   * making it private breaks this line.
   */
  public static void injectPresenter(RedeemActivity instance, RedeemPresenterImpl presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(RedeemActivity instance) {
    // Base-class fields are filled before the presenter, in the order activity manager, device
    // manager, permission manager. Any provider failure therefore surfaces during injection,
    // before the activity uses these fields.
    BaseActivity_MembersInjector.injectActivityManager(instance, this.activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, this.deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, this.permissionManagerProvider.get());
    injectPresenter(instance, this.presenterProvider.get());
  }
}
