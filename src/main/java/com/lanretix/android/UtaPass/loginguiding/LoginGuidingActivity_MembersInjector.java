/*
 * Fills a LoginGuidingActivity's injectable fields from four providers that are held since
 * construction. Three base-activity dependencies go through BaseActivity_MembersInjector's static
 * setters, and the view-model factory is written straight into the activity's own field. Every
 * injectMembers call asks each provider for a value once, so whether repeated injections share
 * instances depends on how each provider is scoped.
 */
package com.lanretix.android.UtaPass.loginguiding;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginGuidingActivity_MembersInjector implements MembersInjector<LoginGuidingActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LoginGuidingActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static entry point that only wraps the four providers; no value is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<LoginGuidingActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LoginGuidingActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginGuidingActivity instance) {
    // Base-class fields are set first, then the subclass field, and the providers are queried in
    // that same order, so a provider that throws leaves the later fields unset.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so one field can be set without an injector instance; the value is stored as given,
   * with no null check.
   */
  public static void injectViewModelFactory(LoginGuidingActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
