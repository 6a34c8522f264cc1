/*
 * Fills the injectable fields of NewPlaylistActivity from six providers.
 * BaseActivity_MembersInjector sets the three fields that belong to the base activity. The static
 * helpers here write the presenter, fragment injector and view-model factory directly. Each call
 * to injectMembers asks every provider again, so whether the activity gets a shared object or a
 * new one depends on how each provider is scoped.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist;

import androidx.fragment.app.Fragment;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class NewPlaylistActivity_MembersInjector implements MembersInjector<NewPlaylistActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<NewPlaylistPresenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Providers are stored instead of objects, so nothing is created until injectMembers runs.
   */
  public NewPlaylistActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NewPlaylistPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Does the same as calling the constructor, but returns the MembersInjector interface type.
   */
  public static MembersInjector<NewPlaylistActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<NewPlaylistPresenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NewPlaylistActivity_MembersInjector(
        activityManagerProvider,
        deviceManagerProvider,
        permissionManagerProvider,
        presenterProvider,
        fragmentInjectorProvider,
        viewModelFactoryProvider);
  }

  /**
   * This must finish before the activity uses any of these fields. Its child fragments also depend
   * on it, because they request injection through the fragmentInjector set here.
   */
  @Override
  public void injectMembers(NewPlaylistActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The field is assigned directly, so presenter must stay non-private and visible from this
   * package.
   */
  public static void injectPresenter(NewPlaylistActivity instance,
      NewPlaylistPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Fragments of this activity are later injected through this dispatcher. It looks up an injector
   * factory in its map, using the fragment's class as the key.
   */
  public static void injectFragmentInjector(NewPlaylistActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Writes the field directly in the same way as injectPresenter.
   */
  public static void injectViewModelFactory(NewPlaylistActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
