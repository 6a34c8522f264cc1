/*
 * Builds PermissionManager instances for the dependency graph. get() pulls the activity from its
 * provider, wraps the preferences provider in a Lazy handle, and hands both to
 * ActivityModule.providePermissionManager through the static helper below. It keeps no cached
 * instance, so each get() call builds a new manager; create() is only a shorthand for the
 * constructor.
 */
package com.lanretix.android.UtaPass.di.module.base;

import android.app.Activity;

import com.lanretix.android.UtaPass.data.manager.PermissionManager;
import com.lanretix.android.UtaPass.data.preference.PermissionPreferences;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePermissionManagerFactory implements Factory<PermissionManager> {
  private final Provider<Activity> activityProvider;

  /**
   * A plain provider; the Lazy wrapping happens in get(), not here.
   */
  private final Provider<PermissionPreferences> permissionPreferencesLazyProvider;

  public ActivityModule_ProvidePermissionManagerFactory(Provider<Activity> activityProvider,
      Provider<PermissionPreferences> permissionPreferencesLazyProvider) {
    this.activityProvider = activityProvider;
    this.permissionPreferencesLazyProvider = permissionPreferencesLazyProvider;
  }

  @Override
  public PermissionManager get() {
    // DoubleCheck.lazy gives a handle that calls the provider at most once, on its first get(),
    // and returns that same object afterwards; the activity, by contrast, is fetched at once on
    // every call.
    return providePermissionManager(activityProvider.get(), DoubleCheck.lazy(permissionPreferencesLazyProvider));
  }

  public static ActivityModule_ProvidePermissionManagerFactory create(Provider<Activity> activityProvider,
      Provider<PermissionPreferences> permissionPreferencesLazyProvider) {
    return new ActivityModule_ProvidePermissionManagerFactory(activityProvider, permissionPreferencesLazyProvider);
  }

  /**
   * Static entry point that other code can call without a factory instance.
   */
  public static PermissionManager providePermissionManager(Activity activity,
      Lazy<PermissionPreferences> permissionPreferencesLazy) {
    // Because the module method is not marked @Nullable, a null result makes checkNotNull throw a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(ActivityModule.providePermissionManager(activity, permissionPreferencesLazy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
