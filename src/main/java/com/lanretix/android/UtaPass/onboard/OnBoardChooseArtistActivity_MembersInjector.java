/*
 * Fills the injected fields of an OnBoardChooseArtistActivity after Android has created it. Five
 * providers are held from construction, and injectMembers draws a value from each in a fixed
 * order. The three base-class managers go through BaseActivity_MembersInjector, then the screen's
 * presenter is set, then its view model factory.
 */
package com.lanretix.android.UtaPass.onboard;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardChooseArtistActivity_MembersInjector implements MembersInjector<OnBoardChooseArtistActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Typed as the concrete OnBoardChooseArtistPresenter, not the contract interface that
   * OnBoardChooseArtistModule binds, so it relies on that class being injectable by itself, which
   * OnBoardChooseArtistPresenter_Factory provides.
   */
  private final Provider<OnBoardChooseArtistPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public OnBoardChooseArtistActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<OnBoardChooseArtistPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<OnBoardChooseArtistActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<OnBoardChooseArtistPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new OnBoardChooseArtistActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Both static inject methods write the activity's fields directly, so those fields must stay
   * visible to this package; each one can also be called alone to set only its own field.
   */
  public static void injectPresenter(OnBoardChooseArtistActivity instance,
      OnBoardChooseArtistPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(OnBoardChooseArtistActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Each call reads all five providers again, so a second call on the same activity replaces every
   * field with what the providers return then.
   */
  @Override
  public void injectMembers(OnBoardChooseArtistActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
