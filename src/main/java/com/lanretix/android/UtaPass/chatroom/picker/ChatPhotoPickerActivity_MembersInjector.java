/*
 * Fills the picker activity's injected fields from three providers. injectMembers sets the two
 * BaseActivity fields first through BaseActivity_MembersInjector, then the presenter. Each call
 * fetches fresh values from the providers, so scoping decides whether instances are shared.
 */
package com.lanretix.android.UtaPass.chatroom.picker;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPhotoPickerActivity_MembersInjector implements MembersInjector<ChatPhotoPickerActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ChatPhotoPickerPresenter> presenterProvider;

  public ChatPhotoPickerActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ChatPhotoPickerPresenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatPhotoPickerActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ChatPhotoPickerPresenter> presenterProvider) {
    return new ChatPhotoPickerActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ChatPhotoPickerActivity instance) {
    // The base-class fields are set first, through the base injector's static helpers.
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter field can be set directly, without building an injector.
   */
  public static void injectPresenter(ChatPhotoPickerActivity instance,
      ChatPhotoPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
