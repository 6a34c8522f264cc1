/*
 * Once register is called, watches activity lifecycle callbacks to track the latest resumed
 * activity and whether the app is in the foreground, and posts a ForegroundStateChangeEvent on the
 * EventBus when that state changes. A resume marks the app foreground at once. A pause clears the
 * foreground reference and schedules a check 200 ms later, which marks the app background only if
 * no activity resumed in between. Both references are weak, so they do not keep activities alive.
 */
package com.lanretix.android.UtaPass.data.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.lanretix.android.UtaPass.common.util.KKDebug;
import com.lanretix.android.UtaPass.data.manager.AppManager;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class ActivityManager implements Application.ActivityLifecycleCallbacks {

	private static final String TAG = ActivityManager.class.getSimpleName();

	private static final int MSG_CHECK_FOREGROUND_STATE = 0;
	private static final long FOREGROUND_CHECK_DELAY = 200;

	private final EventBus eventBus;
	private final AppManager appManager;

	private WeakReference<Activity> topActivity;
	private WeakReference<Activity> foregroundActivity;

	@Inject
	public ActivityManager(EventBus eventBus, AppManager appManager) {
		this.eventBus = eventBus;
		this.appManager = appManager;
	}

	/**
	 * Current foreground status, that means any activity resumed
	 * and no pending activity pause
	 */
	private boolean isCurrentForeground = false;

	/**
	 * Call to finish all app activities.
	 */
	public void finishAllActivity(){
		Activity topActivity = getTopActivity();
		if(topActivity != null) {
			try {
				// finishAffinity finishes this activity and the ones below it in the task that
				// share its affinity; if that throws, only the top activity is finished.
				getTopActivity().finishAffinity();
			} catch (Exception e) {
				topActivity.finish();
			}
		}
	}

	/**
	 * Get top activity
	 *
	 * @return null if there's no top activity; otherwise, the top activity
	 */
	public Activity getTopActivity(){
		if(topActivity == null){
			return null;
		}else{
			return topActivity.get();
		}
	}

	/**
	 * Check if the application is in foreground
	 *
	 * @return true if application is in foreground; otherwise false
	 */
	public boolean isCurrentForegroundApplication() {
		return isCurrentForeground;
	}

	/**
	 * Event to notify when foreground status changed
	 */
	public static class ForegroundStateChangeEvent {
		private final boolean isForeground;

		public ForegroundStateChangeEvent(boolean isForeground) {
			this.isForeground = isForeground;
		}

		public boolean isForeground() {
			return isForeground;
		}
	}

	/**
	 * The no-argument Handler binds to the looper of the thread that constructs this object and
	 * runs the check that onActivityPaused schedules.
	 */
	private Handler foregroundStatusHandler = new Handler() {
		@Override
		public void handleMessage(Message message) {
			if (message.what == MSG_CHECK_FOREGROUND_STATE) {
				// Example: A pauses and B resumes within 200 ms; B's resume removes the pending
				// check, so no background event is posted. If nothing resumes, the reference stays
				// cleared and the app turns background.
				if (isCurrentForeground	&& foregroundActivity.get() == null) {
					isCurrentForeground = false;
					eventBus.post(new ForegroundStateChangeEvent(false));
				}
			}
		}
	};

	@Override
	public void onActivityCreated(Activity activity, Bundle bundle) {
	}

	@Override
	public void onActivityStarted(Activity activity) {

	}

	@Override
	public void onActivityResumed(Activity activity) {
		// topActivity is never cleared on pause, so getTopActivity can return an activity that is
		// already paused.
		topActivity = new WeakReference<>(activity);
		foregroundActivity = new WeakReference<>(activity);
		foregroundStatusHandler.removeMessages(MSG_CHECK_FOREGROUND_STATE);

		if (!isCurrentForeground) {
			isCurrentForeground = true;
			eventBus.post(new ForegroundStateChangeEvent(true));
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Needs an earlier resume, because foregroundActivity is null until one happens. Removing
		// any pending check first keeps only one check queued and restarts the 200 ms delay.
		foregroundActivity.clear();
		foregroundStatusHandler.removeMessages(MSG_CHECK_FOREGROUND_STATE);
		foregroundStatusHandler.sendEmptyMessageDelayed(MSG_CHECK_FOREGROUND_STATE, FOREGROUND_CHECK_DELAY);
	}

	@Override
	public void onActivityStopped(Activity activity) {

	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Clears the first-time flag when an activity whose simple class name is MainActivity is
		// destroyed while the flag is still set.
		if (appManager.isFirstTime()
				&& activity != null && "MainActivity".equals(activity.getClass().getSimpleName())) {
			KKDebug.i(TAG, "setIsFirstTime: false");
			appManager.setIsFirstTime(false);
		}
	}

	public void register(Application application) {
		application.registerActivityLifecycleCallbacks(this);
	}

	public void unregister(Application application) {
		application.unregisterActivityLifecycleCallbacks(this);
	}
}
