/*
 * Injects a HomeActivity's dependencies, including three meant for its base activity, from eight
 * Providers held since construction. injectMembers first sets the activity, device and permission
 * managers through BaseActivity_MembersInjector's static methods, then sets the five HomeActivity
 * fields with this class's own static methods. Every provider is resolved with get() at injection
 * time, so the activity receives concrete objects and never a Provider.
 */
package com.lanretix.android.UtaPass;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.app.AppScopeUtil;
import com.lanretix.android.UtaPass.di.scope.ActivityScopeUtil;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;
import com.lanretix.android.UtaPass.home.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<AppScopeUtil> appScopeUtilProvider;

  private final Provider<ActivityScopeUtil> activityScopeUtilProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Keeps the eight providers as given without calling them, so building the injector creates no
   * dependency.
   */
  public HomeActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.appManagerProvider = appManagerProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.appScopeUtilProvider = appScopeUtilProvider;
    this.activityScopeUtilProvider = activityScopeUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory with the constructor's argument order; because all parameter types differ, a
   * swapped argument is a compile error, not a silent mix-up.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AppManager> appManagerProvider,
      Provider<HomePresenter> homePresenterProvider,
      Provider<AppScopeUtil> appScopeUtilProvider,
      Provider<ActivityScopeUtil> activityScopeUtilProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new HomeActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, appManagerProvider, homePresenterProvider, appScopeUtilProvider, activityScopeUtilProvider, viewModelFactoryProvider);
  }

  /**
   * Requires a non-null instance; steps run in a fixed order, so if for example
   * homePresenterProvider.get() throws, appScopeUtil, activityScopeUtil and viewModelFactory keep
   * whatever values they had.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // Sets the three base-activity fields through BaseActivity_MembersInjector's static methods,
    // before any HomeActivity field below.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectAppManager(instance, appManagerProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectAppScopeUtil(instance, appScopeUtilProvider.get());
    injectActivityScopeUtil(instance, activityScopeUtilProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static setter assigns one field directly, so a single dependency can be set on an
   * activity without building the whole injector.
   */
  public static void injectHomePresenter(HomeActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectAppScopeUtil(HomeActivity instance, AppScopeUtil appScopeUtil) {
    instance.appScopeUtil = appScopeUtil;
  }

  public static void injectActivityScopeUtil(HomeActivity instance,
      ActivityScopeUtil activityScopeUtil) {
    instance.activityScopeUtil = activityScopeUtil;
  }

  public static void injectAppManager(HomeActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectViewModelFactory(HomeActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
