/*
 * Fills the injected fields of a ChatPhotoPreviewerActivity. The two fields inherited from
 * BaseActivity are set through BaseActivity_MembersInjector, and the presenter is set last. On
 * every injectMembers call each provider is asked for its value again, so whether instances are
 * shared depends on how those providers are scoped.
 */
package com.lanretix.android.UtaPass.chatroom.previewer;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPhotoPreviewerActivity_MembersInjector implements MembersInjector<ChatPhotoPreviewerActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ChatPhotoPreviewerPresenter> presenterProvider;

  public ChatPhotoPreviewerActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ChatPhotoPreviewerPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatPhotoPreviewerActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ChatPhotoPreviewerPresenter> presenterProvider) {
    return new ChatPhotoPreviewerActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatPhotoPreviewerActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    // injectPresenter assigns the activity's presenter field directly, so that field must not be
    // private.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets a caller set the presenter from an instance it already has, with no
   * provider involved.
   */
  public static void injectPresenter(ChatPhotoPreviewerActivity instance,
      ChatPhotoPreviewerPresenter presenter) {
    instance.presenter = presenter;
  }
}
