/*
 * Fills a PlanActivity's injectable fields from four Dagger providers held for the injector's
 * lifetime. injectMembers asks each provider for a value. It writes the two inherited fields
 * through BaseActivity_MembersInjector first, then the activity's own presenter and view-model
 * factory through the static setters below.
 */
package com.lanretix.android.UtaPass.plan;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanActivity_MembersInjector implements MembersInjector<PlanActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PlanPresenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PlanActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<PlanPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Calls get() on every provider on each invocation. Whether the activity gets a shared or a
   * fresh instance therefore depends on how each provider is bound, not on this class.
   */
  @Override
  public void injectMembers(PlanActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<PlanActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<PlanPresenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PlanActivity_MembersInjector(activityManagerProvider, deviceManagerProvider,
        presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Assigns the field directly, so PlanActivity.presenter cannot be private; the same holds for
   * viewModelFactory below.
   */
  public static void injectPresenter(PlanActivity instance, PlanPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewModelFactory(PlanActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
