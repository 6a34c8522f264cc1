/*
 * Fills the injectable fields of a SocialShareActivity from five stored providers. The constructor
 * and create only keep the providers, so no dependency is resolved until injectMembers runs. At
 * that point it takes one value from each provider and writes them in a fixed order. The activity,
 * device and permission managers go through BaseActivity_MembersInjector's static setters, and
 * then the presenter and view model factory go through this class's own static setters, which
 * assign the package-visible fields directly.
 */
package com.lanretix.android.UtaPass.share;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SocialShareActivity_MembersInjector
    implements MembersInjector<SocialShareActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SocialSharePresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SocialShareActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SocialSharePresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SocialShareActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider, 
      Provider<SocialSharePresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SocialShareActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get() on every provider during each injection, so the activity receives whatever each
   * provider yields at that moment. The base-class fields are written before this class's own two
   * fields.
   */
  @Override
  public void injectMembers(SocialShareActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Being static, it can set the presenter without an injector instance. It does no null check and
   * overwrites any value already in the field.
   */
  public static void injectPresenter(SocialShareActivity instance, SocialSharePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(SocialShareActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
