/*
 * Dagger members injector for SdlLockScreenActivity that sets the fields it inherits and its own
 * presenter. injectMembers first passes the activity manager and device manager to
 * BaseActivity_MembersInjector's static setters, then assigns the presenter, so base-class fields
 * are filled before the subclass field. Each provider is asked for a value once per injection.
 */
package com.lanretix.android.UtaPass.sdl;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SdlLockScreenActivity_MembersInjector implements MembersInjector<SdlLockScreenActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<SdlLockScreenPresenter> presenterProvider;

  public SdlLockScreenActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SdlLockScreenPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SdlLockScreenActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<SdlLockScreenPresenter> presenterProvider) {
    return new SdlLockScreenActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SdlLockScreenActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    // If this provider is SdlLockScreenPresenter_Factory, every injection receives a newly
    // constructed presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This setter is static so a component can assign the presenter without constructing this
   * injector.
   */
  public static void injectPresenter(
      SdlLockScreenActivity instance, SdlLockScreenPresenter presenter) {
    instance.presenter = presenter;
  }
}
