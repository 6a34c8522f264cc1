/*
 * Injects a LiveActivity in two layers. The ActivityManager and DeviceManager fields from
 * BaseActivity are set through BaseActivity_MembersInjector's static setters, and then this class
 * sets the activity's own presenter and fragmentInjector fields. Each injectMembers call draws one
 * value from each of the four providers. The static setters assign fields directly, with no null
 * check.
 */
package com.lanretix.android.UtaPass.live;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<LivePresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public LiveActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<LivePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // Fields declared in BaseActivity are set through its injector's static methods rather than
    // duplicated here. A new BaseActivity field would need a matching provider and call in this
    // method.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // fragmentInjector must be set before any child fragment asks supportFragmentInjector() for an
    // injector, because that method just returns this field.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static MembersInjector<LiveActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider, Provider<LivePresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new LiveActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, presenterProvider, fragmentInjectorProvider);
  }

  public static void injectPresenter(LiveActivity instance, LivePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(LiveActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
