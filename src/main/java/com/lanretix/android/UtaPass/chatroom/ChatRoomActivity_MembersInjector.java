/*
 * Fills the injected fields of a ChatRoomActivity. The three providers are held from construction.
 * injectMembers asks each provider for a value, hands the activity-manager and device-manager
 * values to the base activity's injector, and then sets the presenter on the activity itself.
 */
package com.lanretix.android.UtaPass.chatroom;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomActivity_MembersInjector
    implements MembersInjector<ChatRoomActivity> {
  private final Provider<ActivityManager> activityManagerProvider;

  private final Provider<DeviceManager> deviceManagerProvider;

  private final Provider<ChatRoomContract.Presenter> presenterProvider;

  public ChatRoomActivity_MembersInjector(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ChatRoomContract.Presenter> presenterProvider) {
    this.activityManagerProvider = activityManagerProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatRoomActivity> create(
      Provider<ActivityManager> activityManagerProvider,
      Provider<DeviceManager> deviceManagerProvider,
      Provider<ChatRoomContract.Presenter> presenterProvider) {
    return new ChatRoomActivity_MembersInjector(
        activityManagerProvider, deviceManagerProvider, presenterProvider);
  }

  /**
   * Each call invokes get() on every provider, so whether the activity gets a shared or a fresh
   * instance depends on how each provider is bound.
   */
  @Override
  public void injectMembers(ChatRoomActivity instance) {
    BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
    BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible to this package. Being public and
   * static, like the base injector helpers used above, it can be called without an injector
   * instance.
   */
  public static void injectPresenter(
      ChatRoomActivity instance, ChatRoomContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
