/*
 * Fills the injected fields of a WelcomeActivity for Dagger. injectMembers first sets the four
 * fields it inherits, through the static helpers of BaseActivity_MembersInjector. It then sets the
 * activity's own viewModelFactory, deviceManager and appManager through the static helpers below.
 * Each helper assigns a field directly, so those fields must be reachable from this package.
 * create builds the injector from six Providers, which are read afresh on every injectMembers
 * call.
 */
package com.lanretix.android.UtaPass.welcome;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.ui.library.dialog.DialogManager;
import com.lanretix.android.UtaPass.ui.library.dialog.DialogObjectBase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * The dialog manager type is generic over DialogObjectBase of any type, matching what the
   * base-class helper accepts.
   */
  private final Provider<DialogManager<DialogObjectBase<?>>> dialogManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AppManager> appManagerProvider;

  public WelcomeActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DialogManager<DialogObjectBase<?>>> dialogManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppManager> appManagerProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.dialogManagerProvider = dialogManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    // The device manager goes to the base-class field here and again to WelcomeActivity's own
    // field below, using two separate get calls.
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    BaseActivity_MembersInjector.injectDialogManager(instance, dialogManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // A second get on the same provider; the two fields hold one shared instance only if that
    // provider returns the same object each time.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface rather than this class.
   */
  public static MembersInjector<WelcomeActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DialogManager<DialogObjectBase<?>>> dialogManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AppManager> appManagerProvider) {
    return new WelcomeActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, dialogManagerProvider, viewModelFactoryProvider, appManagerProvider);
  }

  /**
   * Plain field assignment with no null check, so a null value is stored as given.
   */
  public static void injectAppManager(WelcomeActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectDeviceManager(WelcomeActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectViewModelFactory(WelcomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
