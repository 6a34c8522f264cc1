/*
 * Fills in a payment-information activity's injected fields from Dagger providers. The constructor
 * and create only store the four providers, and nothing is fetched until injectMembers runs.
 * injectMembers takes one value from each provider. It passes the three manager values to
 * BaseActivity_MembersInjector's static setters for the base-class fields and then sets the
 * presenter field directly.
 */
package com.lanretix.android.UtaPass.paymentinformation;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentInformationActivity_MembersInjector implements MembersInjector<PaymentInformationActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<PaymentInformationContract.Presenter> presenterProvider;

  public PaymentInformationActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PaymentInformationContract.Presenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentInformationActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PaymentInformationContract.Presenter> presenterProvider) {
    return new PaymentInformationActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PaymentInformationActivity instance) {
    // Base-class fields are filled before the subclass presenter. Each call to get() here asks the
    // provider anew, so whether instances are shared depends on how the providers are scoped.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets generated code set the presenter without an injector instance. It
   * writes the field directly, so the presenter field must stay visible to this package.
   */
  public static void injectPresenter(PaymentInformationActivity instance,
      PaymentInformationContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
