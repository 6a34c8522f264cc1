/*
 * Populates a SellingActivity's fields in two layers. It first delegates the three inherited
 * fields (activity, device and permission managers) to BaseActivity_MembersInjector's static
 * methods. It then sets the activity's own fragment injector and SellingPresenter. Every provider
 * is resolved once per injectMembers call, so each injection gets whatever instances the bindings'
 * scopes supply at that moment. Calling create or the public constructor builds the same injector.
 */
package com.lanretix.android.UtaPass.selling;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SellingActivity_MembersInjector implements MembersInjector<SellingActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * dagger.android uses this DispatchingAndroidInjector to inject Fragment instances hosted by
   * this activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SellingPresenter> presenterProvider;

  public SellingActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SellingPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SellingActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SellingPresenter> presenterProvider) {
    return new SellingActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SellingActivity instance) {
    // The inherited fields are set through the base injector's static helpers, so this class
    // reuses that logic instead of assigning the base-class fields itself.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    // The presenter is assigned last; if its provider throws, the other four fields are already
    // set.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectFragmentInjector(SellingActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(SellingActivity instance, SellingPresenter presenter) {
    instance.presenter = presenter;
  }
}
