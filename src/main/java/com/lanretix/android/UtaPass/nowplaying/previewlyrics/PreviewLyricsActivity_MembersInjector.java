/*
 * Sets the injected fields on a PreviewLyricsActivity that already exists. injectMembers takes one
 * value from each of the four providers at the moment it runs. It hands the activity manager,
 * device manager and permission manager to BaseActivity_MembersInjector for the base class, then
 * assigns the presenter, so base-class state is in place before the screen's own field.
 */
package com.lanretix.android.UtaPass.nowplaying.previewlyrics;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewLyricsActivity_MembersInjector implements MembersInjector<PreviewLyricsActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  /**
   * Typed as PreviewLyricsPresenter, so the activity receives whatever PreviewLyricsActivityModule
   * binds, which is PreviewLyricsPresenterImpl.
   */
  private final Provider<PreviewLyricsPresenter> presenterProvider;

  public PreviewLyricsActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreviewLyricsPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviewLyricsActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<PreviewLyricsPresenter> presenterProvider) {
    return new PreviewLyricsActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
  }

  /**
   * Writes the field directly, so the activity's presenter field must stay reachable from this
   * package.
   */
  public static void injectPresenter(PreviewLyricsActivity instance,
      PreviewLyricsPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each call reads all four providers again, so calling it twice on the same activity overwrites
   * every field with what the providers return at that moment.
   */
  @Override
  public void injectMembers(PreviewLyricsActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
