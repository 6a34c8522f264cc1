/*
 * Fills the fields of a SettingsActivity after Android has created it. injectMembers first sets
 * the three fields that BaseActivity_MembersInjector manages, then sets the activity's own
 * presenter, deviceManager and viewModelFactory. deviceManagerProvider.get() is called twice, once
 * for the base field and once for the subclass field. The two fields therefore hold the same
 * object only if that provider returns a shared instance. The static inject methods assign fields
 * directly, so those fields must stay visible to this package.
 */
package com.lanretix.android.UtaPass.settings;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SettingsPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SettingsActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SettingsPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SettingsActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are assigned before subclass fields, and every provider is asked again on
   * each call, so injecting the same activity twice can replace its objects with new ones.
   */
  @Override
  public void injectMembers(SettingsActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // Sets the field declared on SettingsActivity itself, separate from the base-class field
    // assigned just above.
    injectDeviceManager(instance, deviceManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Can be called without an injector instance to assign only this field.
   */
  public static void injectPresenter(SettingsActivity instance, SettingsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDeviceManager(SettingsActivity instance, DeviceManager deviceManager) {
    instance.deviceManager = deviceManager;
  }

  public static void injectViewModelFactory(SettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
