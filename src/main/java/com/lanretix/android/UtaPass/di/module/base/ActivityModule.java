/*
 * Dagger module for activity-level bindings: it maps the NotificationUseCase interface onto
 * NotificationUseCaseImpl and builds the PermissionManager from the activity and lazily resolved
 * permission preferences.
 */
package com.lanretix.android.UtaPass.di.module.base;

import android.app.Activity;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.PermissionPreferences;
import com.lanretix.android.UtaPass.di.scope.ActivityScope;
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCase;
import com.lanretix.android.UtaPass.domain.usecase.notification.NotificationUseCaseImpl;

import dagger.Binds;
import dagger.Lazy;
import dagger.Provides;

@dagger.Module abstract public class ActivityModule {

	@Binds
	public abstract NotificationUseCase bindNotificationUseCase(NotificationUseCaseImpl notificationUseCaseImpl);

	@Provides @ActivityScope
	public static PermissionManager providePermissionManager(Activity activity, Lazy<PermissionPreferences> permissionPreferencesLazy) {
		return new PermissionManager(activity, permissionPreferencesLazy);
	}

}
