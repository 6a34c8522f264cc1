/*
 * Dagger member injector that fills the injectable fields of an OtherLyricsActivity. The four
 * providers are kept from construction. injectMembers pulls one value from each provider only at
 * call time, not at creation. It writes the three base-activity fields through the base injector's
 * static helpers, then sets the presenter field itself.
 */
package com.lanretix.android.UtaPass.nowplaying.otherlyrics;

import com.lanretix.android.UtaPass.base.BaseActivity_MembersInjector;
import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.manager.DeviceManager;
import com.lanretix.android.UtaPass.data.manager.PermissionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtherLyricsActivity_MembersInjector implements MembersInjector<OtherLyricsActivity> {
	private final Provider<ActivityManager> activityManagerProvider;

	private final Provider<DeviceManager> deviceManagerProvider;

	private final Provider<PermissionManager> permissionManagerProvider;

	private final Provider<OtherLyricsPresenter> presenterProvider;

	public OtherLyricsActivity_MembersInjector(Provider<ActivityManager> activityManagerProvider,
			Provider<DeviceManager> deviceManagerProvider,
			Provider<PermissionManager> permissionManagerProvider,
			Provider<OtherLyricsPresenter> presenterProvider) {
		this.activityManagerProvider = activityManagerProvider;
		this.deviceManagerProvider = deviceManagerProvider;
		this.permissionManagerProvider = permissionManagerProvider;
		this.presenterProvider = presenterProvider;
	}

	public static MembersInjector<OtherLyricsActivity> create(
			Provider<ActivityManager> activityManagerProvider,
			Provider<DeviceManager> deviceManagerProvider,
			Provider<PermissionManager> permissionManagerProvider,
			Provider<OtherLyricsPresenter> presenterProvider) {
		return new OtherLyricsActivity_MembersInjector(activityManagerProvider, deviceManagerProvider, permissionManagerProvider, presenterProvider);
	}

	@Override
	public void injectMembers(OtherLyricsActivity instance) {
		// Base-class fields go through BaseActivity_MembersInjector, so their field names and
		// visibility stay that class's concern.
		BaseActivity_MembersInjector.injectActivityManager(instance, activityManagerProvider.get());
		BaseActivity_MembersInjector.injectDeviceManager(instance, deviceManagerProvider.get());
		BaseActivity_MembersInjector.injectPermissionManager(instance, permissionManagerProvider.get());
		injectPresenter(instance, presenterProvider.get());
	}

	/**
	 * Static so it can run without an injector instance. It writes the field directly, so
	 * presenter must not be private in OtherLyricsActivity, or this stops compiling.
	 */
	public static void injectPresenter(OtherLyricsActivity instance, OtherLyricsPresenter presenter) {
		instance.presenter = presenter;
	}
}
