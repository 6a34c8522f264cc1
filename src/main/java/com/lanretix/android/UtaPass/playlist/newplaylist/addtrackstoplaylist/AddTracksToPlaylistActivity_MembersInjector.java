/*
 * Fills the injected fields of an AddTracksToPlaylistActivity after the activity object already
 * exists. The constructor or create stores five providers, and injectMembers pulls one value from
 * each and writes it into the instance. The three manager fields belong to the base activity and
 * are set through BaseActivity_MembersInjector. The presenter and the view model factory are set
 * by this class's own static helpers.
 */
package com.lanretix.android.UtaPass.playlist.newplaylist.addtrackstoplaylist;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.di.viewmodel.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTracksToPlaylistActivity_MembersInjector implements MembersInjector<AddTracksToPlaylistActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Supplies the presenter interface, which the module in this package binds to
   * AddTracksToPlaylistPresenter.
   */
  private final Provider<AddTracksToPlaylistContract.Presenter> presenterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddTracksToPlaylistActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddTracksToPlaylistContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AddTracksToPlaylistActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<AddTracksToPlaylistContract.Presenter> presenterProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AddTracksToPlaylistActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider, viewModelFactoryProvider);
  }

  /**
   * Calls get on every provider once per injected instance, so injecting twice fetches every value
   * twice; whether those are the same objects depends on each provider.
   */
  @Override
  public void injectMembers(AddTracksToPlaylistActivity instance) {
    // Base-class fields are filled first, so the manager fields are already in place by the time
    // the presenter and factory are set.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay visible from this package; making it private
   * would break this line.
   */
  public static void injectPresenter(AddTracksToPlaylistActivity instance,
      AddTracksToPlaylistContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Same direct field write as injectPresenter, with the same visibility requirement on
   * viewModelFactory.
   */
  public static void injectViewModelFactory(AddTracksToPlaylistActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
