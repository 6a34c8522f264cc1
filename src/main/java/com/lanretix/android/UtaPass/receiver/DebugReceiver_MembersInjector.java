/*
 * Sets the five injected fields of a DebugReceiver: AppManager, ActivityManager, MediaManager,
 * UtaPassMediaPlayer and EventBus. It stores one Provider per field. injectMembers takes a value
 * from each provider in that order and writes it through a public static setter, which assigns the
 * package-visible field directly. create only wraps the constructor, and the setters can be used
 * alone to set one field.
 */
package com.lanretix.android.UtaPass.receiver;

import com.lanretix.android.UtaPass.data.common.ActivityManager;
import com.lanretix.android.UtaPass.data.common.media.UtaPassMediaPlayer;
import com.lanretix.android.UtaPass.data.manager.AppManager;
import com.lanretix.android.UtaPass.data.manager.MediaManager;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

public final class DebugReceiver_MembersInjector
		implements MembersInjector<DebugReceiver> {
	private final Provider<AppManager> appManagerProvider;

	private final Provider<ActivityManager> activityManagerProvider;

	private final Provider<MediaManager> mediaManagerProvider;

	private final Provider<UtaPassMediaPlayer> mediaPlayerProvider;

	private final Provider<EventBus> eventBusProvider;

	/**
	 * Providers are only stored here, not called, so nothing is resolved until injectMembers runs.
	 */
	public DebugReceiver_MembersInjector(Provider<AppManager> appManagerProvider,
										 Provider<ActivityManager> activityManagerProvider,
										 Provider<MediaManager> mediaManagerProvider,
										 Provider<UtaPassMediaPlayer> mediaPlayerProvider,
										 Provider<EventBus> eventBusProvider) {
		this.appManagerProvider = appManagerProvider;
		this.activityManagerProvider = activityManagerProvider;
		this.mediaManagerProvider = mediaManagerProvider;
		this.mediaPlayerProvider = mediaPlayerProvider;
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<DebugReceiver> create(Provider<AppManager> appManagerProvider,
														Provider<ActivityManager> activityManagerProvider,
														Provider<MediaManager> mediaManagerProvider,
														Provider<UtaPassMediaPlayer> mediaPlayerProvider,
														Provider<EventBus> eventBusProvider) {
		return new DebugReceiver_MembersInjector(
				appManagerProvider,
				activityManagerProvider,
				mediaManagerProvider,
				mediaPlayerProvider,
				eventBusProvider);
	}

	/**
	 * Providers are read now, so each receiver gets whatever the bindings supply at injection
	 * time; a second call replaces all five fields.
	 */
	@Override
	public void injectMembers(DebugReceiver instance) {
		injectAppManager(instance, appManagerProvider.get());
		injectActivityManager(instance, activityManagerProvider.get());
		injectMediaManager(instance, mediaManagerProvider.get());
		injectMediaPlayer(instance, mediaPlayerProvider.get());
		injectEventBus(instance, eventBusProvider.get());
	}

	/**
	 * These setters run no checks, so passing null leaves that field null for the receiver's later
	 * use.
	 */
	public static void injectAppManager(DebugReceiver instance, AppManager appManager) {
		instance.appManager = appManager;
	}

	public static void injectActivityManager(DebugReceiver instance,
											 ActivityManager activityManager) {
		instance.activityManager = activityManager;
	}

	public static void injectMediaManager(DebugReceiver instance,
										  MediaManager mediaManager) {
		instance.mediaManager = mediaManager;
	}

	public static void injectMediaPlayer(DebugReceiver instance,
										  UtaPassMediaPlayer mediaPlayer) {
		instance.mediaPlayer = mediaPlayer;
	}

	public static void injectEventBus(DebugReceiver instance, EventBus eventBus) {
		instance.eventBus = eventBus;
	}
}
